/*
 * Renders a restaurant search screen. The entry composable collects the view model's state and
 * sends each user event back through its single onUiEvent function. RestaurantSelectorContent lays
 * out a top bar with a back arrow and one scrolling list that holds the search field, an optional
 * spinner, a divider and one card per result. SearchSection turns typing into SearchTextChanged
 * events and hides the keyboard on Done. RestaurantItem picks each card's image and subtitle from
 * the result's fields, and a click sends the restaurant's id and title.
 */
package melnerel.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard.CardArrangement
import app.card.ImageCard.CardImageSource
import app.card.ImageCard.CardSize
import app.card.ImageCard.CardStyle
import app.chip.ChipData
import app.chip.ImageSource
import app.chip.TopBarActions.ActionItem as TopBarNavigation
import restaurant.availability.DistanceFormatter
import app.chip.UiComponents
import app.config.ResourceIdsPrimary
import app.config4.DrawableResources
import app.config4.TextResIds
import app.restaurant.search.RestaurantSearchItem
import app.ui.theme.bodyLarge
import app.ui.theme.spacing
import viewtext.testTag
import app.di.core.ResumeLifecycleHandler

@Composable
fun RestaurantSelectorScreen(viewModel: RestaurantSelectorViewModel) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state it receives recomposes the screen.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // System back sends Dismissed, the same event as the top bar arrow, so both ways out reach the
    // view model as one event.
    BackHandler(
        onBack = { viewModel.onUiEvent(RestaurantSelectorEvent.Dismissed) }
    )

    ResumeLifecycleHandler {
        // This block hands Cancelled to the view model; ResumeLifecycleHandler decides when it
        // runs.
        viewModel.onUiEvent(RestaurantSelectorEvent.Cancelled)
    }

    RestaurantSelectorContent(
        uiState = uiState,
        uiAction = viewModel::onUiEvent
    )
}

/**
 * Takes no view model, only the state and an event callback, so everything it draws comes from its
 * parameters.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RestaurantSelectorContent(
    uiState: RestaurantSelectorUiState,
    uiAction: (RestaurantSelectorEvent) -> Unit
) {
    // Setting testTagsAsResourceId exposes the testTag values in this subtree, such as
    // "MelneRelSearchBar", as resource ids for UI automation tools.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            UiComponents.colors.TopBar(
                label = stringResource(TextResIds.restaurant_selector_title),
                item = TopBarNavigation(
                    ImageSource.VectorContent(Icons.Filled.ArrowBack),
                    stringResource(TextResIds.navigate_back)
                ) { uiAction(RestaurantSelectorEvent.Dismissed) }
            )
        },
        content = {
                scaffoldPadding ->
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize().padding(scaffoldPadding)
            ) {
                    // Restaurant cards are sized to the available width
                    val width = maxWidth
                    // The search field is the list's first item, so it scrolls away together with
                    // the results rather than staying pinned.
                    LazyColumn(
                        state = rememberLazyListState(),
                        modifier = Modifier.wrapContentHeight()
                    ) {
                        item {
                            SearchSection(uiState = uiState,
                                onUiAction = uiAction)
                        }
                        // The spinner is an extra row only while isLoading is true; the results
                        // below are still listed whatever the flag says.
                        if (uiState.isLoading) {
                            item { CircularProgressIndicator() }
                        }
                        item { Divider() }
                        // Each result becomes one card, and every card gets the same width
                        // measured by the enclosing BoxWithConstraints.
                        items(uiState.restaurantsSearchResult) {
                                item ->
                            RestaurantItem(
                                item = item,
                                onClick = uiAction,
                                width = width
                            )
                        }
                    }
                }
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SearchSection(uiState: RestaurantSelectorUiState, onUiAction: (RestaurantSelectorEvent) -> Unit) {
    // The controller can be null, which is why the Done action uses a safe call and then simply
    // does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    val restaurantModifier = Modifier
        .background(MaterialTheme.colors.background)
        .padding(
            start = MaterialTheme.spacing.edgePadding,
            top = MaterialTheme.spacing.sectionSpacing,
            end = MaterialTheme.spacing.edgePadding
        )
        .testTag("MelneRelSearchBar")
    // The field is controlled: it shows uiState.searchText, so a typed character appears only
    // after the view model puts the SearchTextChanged text back into state.
    UiComponents.snackbarTextStyle.showFullTextField(
        text = uiState.searchText,
        onValueChange = { onUiAction(RestaurantSelectorEvent.SearchTextChanged(it)) },
        label = "",
        modifier = restaurantModifier,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
    )
    // Help text is drawn only when the state holds a non-null value, centred beneath the search
    // field.
    uiState.helpText?.let { helpText ->
        UiComponents.textBlocks.BodyText(
            text = helpText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.edgePadding,
                    top = MaterialTheme.spacing.edgePadding,
                    end = MaterialTheme.spacing.edgePadding
                ),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun RestaurantItem(
    item: RestaurantSearchItem,
    onClick: (RestaurantSelectorEvent) -> Unit,
    width: Dp
) {
    // Falls back to the placeholder drawable when the restaurant has no image
    val imageSource: CardImageSource = if (item.primaryImage?.isNotEmpty() == true) {
        // A non-empty image URL loads with crop scaling and keeps the placeholder drawable as its
        // fallback; a null or empty value takes the else branch.
        CardImageSource.UrlImageSource(item.primaryImage,
            DrawableResources.restaurant_placeholder, imageContentDescription = "", contentScale = ContentScale.Crop)
    } else {
        CardImageSource.ResourceImageSource(DrawableResources.restaurant_placeholder, "")
    }
    // The remember call is keyed on primaryImage, so the image source follows the item shown at
    // this position.
    val imageUrl = remember(item.primaryImage) { mutableStateOf(imageSource) }
    // The subtitle prefers distance over address. With a distance of 1.2 the restaurantDistance
    // string gets "1.2", and the address is ignored. With no distance but an address, the joined
    // address is used. With neither, the subtitle stays empty.
    var supportingText = ""
    if (item.distanceInMiles != null) {
        supportingText = stringResource(TextResIds.restaurantDistance,
            item.distanceInMiles.toString())
    } else if (item.address != null) {
        // run lets building, street, town and postcode be read straight from the address object.
        supportingText = item.address.run { DistanceFormatter.joinAddress(building, street, town, postcode) }
    }
    // The test tag includes the title, for example "RestaurantCard_" followed by the name. The
    // single chip's label is built from offerName and offerSummary. A click reports the item's id
    // with its title as the name.
    UiComponents.dimensions.ImageCardContent(
        title = item.title,
        imageSource = imageUrl.value,
        cardStyle = CardStyle.Outlined,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.edgePadding,
                vertical = MaterialTheme.spacing.itemSpacing
            )
            .testTag(tag = "RestaurantCard_${item.title}"),
        subtitle = supportingText,
        chips = listOf(ChipData(
            label = stringResource(TextResIds.restaurantOffer, item.offerName, item.offerSummary)
        )),
        arrangement = CardArrangement.HorizontalCentered,
        onClick = {
            onClick(
                RestaurantSelectorEvent.RestaurantSelected(
                    id = item.id,
                    name = item.title
                )
            )
        },
        cardSize = CardSize.SmallSize(width = width)
    )
}
