/*
 * Renders the meal and restaurant search screen from a single view-model state. MealsSearchScreen
 * collects that state and hands it to MealsSearchContent, which depends only on the state value
 * and a callback. Every tap, keystroke or selection goes back as a SearchEvent through that one
 * callback, and no composable here changes state itself. The content is one LazyColumn: an
 * optional spinner and an optional current-location link come first. Then comes either a
 * short-query hint, a no-results message, or a restaurant section (capped unless see-all is set)
 * followed by a places section.
 */
package meals.search2

import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard
import app.chip.ChipData
import app.chip.UiComponents
import app.di.core.LifecycleEventListener as OnLifecycleEvent
import app.places3.PlaceItem
import app.resources.R
import viewtext.testTag as automationTag
import app.ui.theme.bodyLarge as body
import app.ui.theme.headlineRegular as heading
import app.ui.theme.bodyLarge as link
import app.ui.theme.spacing
import meals.search.MealsSearchItem

@Composable
fun MealsSearchScreen(
    viewModel: SearchViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // by delegate unwraps the State so each new emission recomposes this screen.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // The lambda sends SearchDismissed to the view model; when it runs is decided by
    // OnLifecycleEvent.
    OnLifecycleEvent {
        viewModel.onUiEvent(SearchEvent.SearchDismissed)
    }
    // Each event is forwarded unchanged to onUiEvent, so MealsSearchContent never touches the view
    // model directly.
    MealsSearchContent(
        uiState = uiState,
        uiAction = { action -> viewModel.onUiEvent(action) }
    )
}

/**
 * Stateless body of the screen: it reads only uiState and reports user actions through uiAction,
 * and the order of the item blocks below is the on-screen order.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MealsSearchContent(
    uiState: SearchUiState,
    uiAction: (SearchEvent) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .semantics {
                // Exposes Compose test tags in this subtree as view resource ids so UI automation
                // tools can find them.
                testTagsAsResourceId = true
            },
        topBar = {
            SearchTextField(
                    text = uiState.searchText,
                    uiAction = uiAction
            )
        }
    ) { innerPadding ->
        BoxWithConstraints {
            // The width comes from the box's constraints, before innerPadding is applied to the
            // list, and is passed to every restaurant card as its size.
            val cardWidth = maxWidth

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The spinner is added in front of the other items rather than replacing them, so
                // a hint or earlier results stay visible while loading.
                if (uiState.isLoading) {
                    item { CircularProgressIndicator() }
                }
                if (uiState.showUseCurrentLocation) {
                    item {
                        // Shown only when the state asks for it, and it appears above the hint or
                        // results whatever the query length.
                        UseCurrentLocationItem(
                                uiAction = uiAction
                        )
                    }
                }

                // Block: Restaurants AND Places
                if (uiState.searchText.length < 2) {
                    // Any query shorter than two characters, including empty text, shows the hint
                    // and skips both result sections even if the lists still hold results.
                    item { EmptySearchScreen(R.string.search_minimum_characters_hint) }
                } else if (uiState.mealsSearchItems.isEmpty() && uiState.places.isEmpty()) {
                    // Reached only with a query of two or more characters and both lists empty, so
                    // one message covers the whole result area.
                    item { NoRestaurantsFound() }
                } else {

                    // Restaurants
                    if (uiState.mealsSearchItems.isNotEmpty()) {
                        // With see-all set, the whole list is shown and no button follows.
                        val itemsToShow = if (uiState.seeAllRestaurants) {
                            uiState.mealsSearchItems
                        } else {
                            // Fewer cards when places also have to fit: 10 restaurants and 2
                            // places give 3 cards, 10 restaurants and no places give 6, and 4
                            // restaurants give all 4 because take never pads.
                            val restaurantLimit = if (uiState.places.isNotEmpty()) 3 else 6
                            uiState.mealsSearchItems.take(restaurantLimit)
                        }

                        item {
                            RestaurantHeader()
                        }

                        // Items are built by index into the already trimmed list, so only the
                        // shown cards are composed.
                        items(itemsToShow.size) { index ->
                            RestaurantItem(
                                    item = itemsToShow[index],
                                    uiAction = uiAction,
                                    cardWidth = cardWidth
                            )
                        }

                        // The button compares the full list size with how many cards are shown,
                        // and appears whenever some restaurants are hidden.
                        if (!uiState.seeAllRestaurants && uiState.mealsSearchItems.size > itemsToShow.size) {
                            item {
                                // The label gets the full list size, e.g. 10 when 3 cards are
                                // shown, not the number still hidden.
                                SeeAllRestaurantsButton(
                                    count = uiState.mealsSearchItems.size,
                                    uiAction = uiAction
                                )
                            }
                        }
                    } else {
                        // Reached only when restaurants are empty but places are not, so this
                        // message sits above the places section.
                        item { NoRestaurantsFound() }
                    }

                    // Places
                    if (uiState.places.isNotEmpty()) {
                        item { PlacesHeader() }

                        // Places are never capped; every entry in uiState.places gets a row.
                        items(uiState.places.size) { index ->
                            PlacesItem(
                                    placeItem = uiState.places[index],
                                    uiAction = uiAction
                            )
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SearchTextField(
        text: String,
        uiAction: (SearchEvent) -> Unit
) {
    // Remembered so the same requester survives recomposition and stays attached to the field's
    // modifier.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null when no software keyboard is available, hence the safe call on
    // hide.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The field shows uiState.searchText and reports each change as SearchTextChanged, so the text
    // it displays is whatever state the view model sends back.
    UiComponents.textFields.showTextField(
        stateName = text,
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            )
            .focusRequester(focusRequester)
            .automationTag("SearchBar"),
        imeAction = ImeAction.Done,
        onDoneAction = KeyboardActions(onDone = { keyboardController?.hide() }),
        onChanged = { uiAction(SearchEvent.SearchTextChanged(it)) }
    )

    // Request focus for the search field once the window gains focus
    val view = LocalView.current
    // Keyed on Unit, so the listener is registered once when the field enters composition and
    // released when it leaves.
    DisposableEffect(Unit) {
        val listener = object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                // Runs on the first window focus change of either direction, not only on gaining
                // focus.
                focusRequester.requestFocus()
                // Unregistering itself here means focus is requested at most once per
                // registration.
                view.viewTreeObserver.removeOnWindowFocusChangeListener(this)
            }
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        // Covers the case where the window focus never changed while the field was composed, so
        // the listener is not left on the view.
        onDispose { view.viewTreeObserver.removeOnWindowFocusChangeListener(listener) }
    }
}

@Composable
private fun SeeAllRestaurantsButton(
        count: Int,
        uiAction: (SearchEvent) -> Unit
) {
    // The count is formatted into the string resource's placeholder.
    val buttonText = stringResource(R.string.see_all_restaurants, count)
    // The click sends SearchSubmitted; whether this leads to seeAllRestaurants being set is
    // decided by the view model.
    UiComponents.button.Button(
        label = buttonText,
        onClick = { uiAction(SearchEvent.SearchSubmitted) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            )
            .automationTag("SeeAllRestaurantsButton")
    )
}

@Composable
fun UseCurrentLocationItem(
    uiAction: (SearchEvent) -> Unit,
) {
    // clickable comes after padding, so only the area inside the padding reacts to taps, and a tap
    // sends SearchReset.
    UiComponents.texts.BodyText(
        text = stringResource(id = R.string.use_current_location),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium
            )
            .automationTag("UseCurrentLocationTextButton")
            .clickable { uiAction(SearchEvent.SearchReset) },
        color = MaterialTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.link
    )
}

@Composable
private fun PlacesHeader() {
    // SpaceBetween pushes the title to the start and the logo to the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.extraLarge,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        UiComponents.texts.BodyText(
            text = stringResource(R.string.places_header),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.heading
        )
        Image(
            painter = painterResource(R.drawable.places_header_logo),
            contentDescription = stringResource(R.string.icon_content_description),
            modifier = Modifier.wrapContentSize()
        )
    }
}

@Composable
private fun PlacesItem(
        placeItem: PlaceItem,
        uiAction: (SearchEvent) -> Unit
) {
    // clickable comes before padding, so the whole row width including the side padding is
    // tappable, and it sends the tapped PlaceItem back.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { uiAction(SearchEvent.LocationResultSelected(placeItem)) }
            .padding(
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint makes the icon follow the theme's onBackground color.
        Image(
            painter = painterResource(R.drawable.ic_place),
            contentDescription = stringResource(R.string.icon_content_description),
            modifier = Modifier.wrapContentSize(),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
        UiComponents.texts.BodyText(
            text = placeItem.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.medium
                ),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body
        )
    }
}

@Composable
private fun RestaurantHeader(){
    // Heading for the restaurant cards; it is only emitted when at least one card follows.
    UiComponents.texts.BodyText(
        text = stringResource(R.string.restaurants_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.heading
    )
}

@Composable
private fun RestaurantItem(
        item: MealsSearchItem,
        uiAction: (SearchEvent) -> Unit,
        cardWidth: Dp
) {
    // Example: cuisines ["Thai", "Noodles"] with distance 1.2 give "Thai\n" followed by the
    // distance string built with "1.2". No cuisines make the text start with the newline.
    val description = buildAnnotatedString {
        append(item.cuisines.firstOrNull().orEmpty() + "\n")
        // Without a distance the description is just the first cuisine and a trailing newline.
        if (item.distanceInMiles != null) {
            append(stringResource(R.string.restaurant_distance, item.distanceInMiles.toString()))
        }
    }

    // isNullOrEmpty treats both a null and an empty image URL as missing and falls back to the
    // local placeholder. The same placeholder also backs the URL source.
    val imageSource = if (!item.primaryImage.isNullOrEmpty()) {
        ImageCard.CardImageSource.UrlImageSource(item.primaryImage, R.drawable.restaurant_placeholder, "", ContentScale.Crop)
    } else {
        ImageCard.CardImageSource.ResourceImageSource(R.drawable.restaurant_placeholder, "")
    }
    // Keyed on imageSource, so the held value is replaced whenever a source unequal to the
    // previous one arrives. Since it is never written, it acts as that keyed value.
    val cardImage by remember(imageSource) { mutableStateOf(imageSource) }

    // description.text passes only the plain string to the card, and the card's tag includes the
    // title so each card can be told apart in automation.
    UiComponents.dimensions.ImageCardContent(
        item.title,
        cardImage,
        ImageCard.CardStyle.Outlined,
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            )
            .automationTag("RestaurantCard" + item.title),
        description.text,
        arrangement = ImageCard.CardArrangement.HorizontalCentered,
        onClick = { uiAction(SearchEvent.RestaurantResultSelected(item)) },
        cardSize = ImageCard.CardSize.SmallSize(cardWidth)
    )
}

@Composable
private fun NoRestaurantsFound() {
    // Shared by both no-results paths: the one where both lists are empty and the one where only
    // restaurants are empty.
    UiComponents.texts.BodyText(
        text = stringResource(R.string.no_restaurants_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.extraLarge,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        style = MaterialTheme.typography.body
    )
}

@Composable
private fun EmptySearchScreen(@StringRes stringRes: Int) {
    // Takes a string resource id rather than text, so the same centered message layout can show
    // any hint.
    UiComponents.texts.BodyText(
        text = stringResource(stringRes),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.medium
            ),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body
    )
}
