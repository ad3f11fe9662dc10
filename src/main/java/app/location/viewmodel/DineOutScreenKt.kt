/*
 * Renders a dine-out restaurant screen from a RestaurantListState and sends user actions back as
 * RestaurantListEvent values. DineOutScreen collects the view model's state, sends LocationRetry
 * whenever LifecycleEventListener calls back, and passes the state and viewModel::onUiEvent to
 * DineOutContent. DineOutContent shows exactly one branch: loading, location error, empty list, or
 * filled list. The filled list is a LazyColumn with a pinned search bar. ScrollListener reports
 * scroll direction and first visible index through Scrolled events.
 */
package app.location.viewmodel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.card.ImageCard
import app.chip.ChipData
import app.chip.UiComponents
import app.di.core.LifecycleEventListener
import app.meals.pins.RestaurantItem as Restaurant
import app.resources.R
import app.restaurants2.LocationErrorType
import app.restaurants2.RestaurantListEvent
import app.restaurants2.RestaurantListEvent.LocationErrorClicked
import app.restaurants2.RestaurantListEvent.LocationRetry
import app.restaurants2.RestaurantListEvent.LocationWarningDismissed
import app.restaurants2.RestaurantListEvent.RestaurantClicked
import app.restaurants2.RestaurantListEvent.Scrolled
import app.restaurants2.RestaurantListState
import app.restaurants2.RestaurantListViewModel
import viewtext.testTag
import app.ui.theme.bodyBoldLarge
import app.ui.theme.bodyLarge
import app.ui.theme.spacing

/**
 * The branch order is a priority. isLoading wins over an error, and a location error wins over any
 * restaurant data. If restaurants is null with no error and no loading, only the empty background
 * column is drawn. bottomPadding is added to the bottom of the error button or of the list, so the
 * content clears whatever overlaps the screen's bottom edge.
 */
@Composable
fun DineOutContent(
    uiState: RestaurantListState,
    onEvent: (RestaurantListEvent) -> Unit = {},
    bottomPadding: Dp = 0.dp
) {
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        if (uiState.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                UiComponents.snackbarAnimation.LoadingButtonContent(modifier = Modifier.testTag("Loading"), backgroundColor = MaterialTheme.colors.background)
            }
        } else if (uiState.noLocationError != null) {
            AnimatedSearchBar(uiState, onEvent)
            // Title, description and button text are string resource ids resolved here. The error
            // type is passed through so that the button's click event can report which error was
            // shown.
            LocationErrorSection(
                stringResource(uiState.noLocationError.errorTitle),
                stringResource(uiState.noLocationError.errorDescription),
                stringResource(uiState.noLocationError.errorCtaText),
                uiState.noLocationError.locationErrorType,
                onEvent,
                bottomPadding
            )
        } else if (uiState.restaurants?.isEmpty() == true) {
            // The large top gap appears only in the empty-list branch, because this branch has no
            // search bar above the message.
            Spacer(modifier = Modifier.padding(top = MaterialTheme.spacing.large))
            NoRestaurantsSection(
                stringResource(R.string.no_restaurants_title),
                stringResource(R.string.no_restaurants_subtitle)
            )
        } else if (!uiState.restaurants.isNullOrEmpty()) {
            // The checks above guarantee that restaurants is non-null and non-empty here, which
            // the requireNotNull in RestaurantsSection relies on.
            RestaurantsSection(uiState, bottomPadding, onEvent)
        }
    }
}

@Composable
private fun AnimatedSearchBar(
    state: RestaurantListState,
    onEvent: (RestaurantListEvent) -> Unit
) {
    // The bar fades and expands in when isSearchBarVisible turns true, and fades and shrinks out
    // when it turns false. In both branches where it appears, that flag alone controls it.
    AnimatedVisibility(
        visible = state.isSearchBarVisible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        // Any text change sends only LocationWarningDismissed. The lambda does not forward any
        // value it is given, so the view model does not learn the typed text from this callback.
        UiComponents.textFields.showTextField(
            stateName = state.searchText,
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(MaterialTheme.spacing.medium).testTag("SearchBar"),
            onChanged = { onEvent(LocationWarningDismissed) },
        )
    }
}

/**
 * The ColumnScope receiver is needed for Modifier.weight, which places the button at the bottom of
 * the full-size parent Column.
 */
@Composable
private fun ColumnScope.LocationErrorSection(
    title: String,
    subtext: String,
    buttonText: String,
    errorType: LocationErrorType,
    onEvent: (RestaurantListEvent) -> Unit,
    bottomPadding: Dp
) {
    NoRestaurantsSection(title, subtext)
    // The weighted spacer takes all remaining height, so the title text stays at the top and the
    // button is pushed to the bottom edge.
    Spacer(Modifier.weight(1f))
    // The bottom padding adds the caller's inset to the medium spacing. For example, with medium
    // at 16dp and bottomPadding at 56dp, the gap is 72dp. The test tag includes the resolved
    // button text.
    UiComponents.button.TextButton(
        buttonText,
        { onEvent(LocationErrorClicked(errorType)) },
        Modifier.fillMaxWidth().padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.small,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.medium + bottomPadding
        ).testTag("ErrorButton_${buttonText}")
    )
}

@Composable
private fun NoRestaurantsSection(title: String, subTitle: String) {
    // Two centred texts share the same top and side padding with no bottom padding. The title uses
    // the bold style, and the subtitle uses the regular large style.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiComponents.snackbarButtonStyle.BodyText(
            title,
            Modifier.padding(
                top = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
            MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyBoldLarge
        )
        UiComponents.snackbarButtonStyle.BodyText(
            subTitle,
            Modifier.padding(
                top = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium
            ),
            MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun DineOutScreen(
    viewModel: RestaurantListViewModel,
    bottomPadding: Dp = 0.dp,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops updating when it is in the background.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Every callback from this listener asks the view model to check location again by sending
    // LocationRetry.
    LifecycleEventListener {
        viewModel.onUiEvent(LocationRetry)
    }

    DineOutContent(
        uiState = uiState,
        onEvent = viewModel::onUiEvent,
        bottomPadding = bottomPadding
    )
}

@Composable
private fun RestaurantItem(
    item: Restaurant,
    onEvent: (RestaurantListEvent) -> Unit,
    cardWidth: Dp
) {
    // Keyed on primaryImage, the image source is chosen again whenever the item's image changes. A null or
    // empty primaryImage uses the placeholder resource; otherwise the URL loads with the same
    // placeholder as fallback.
    val cardImage = remember(item.primaryImage) {
        mutableStateOf(
            value =
                if (item.primaryImage.isNullOrEmpty()) {
                    ImageCard.CardImageSource.ResourceImageSource(
                        imageRes = R.drawable.restaurant_image_placeholder,
                        imageContentDescription = "",
                        contentScale = ContentScale.Crop
                    )
                } else {
                    ImageCard.CardImageSource.UrlImageSource(
                        imageUrl = item.primaryImage,
                        placeholderRes = R.drawable.restaurant_image_placeholder,
                        imageContentDescription = "",
                        contentScale = ContentScale.Crop
                    )
                })
    }

    // The offer is shown as a single chip. A click sends the item's id and title. The card is
    // sized from the width measured in RestaurantsSection, and the test tag is built from the
    // title, so items with equal titles share a tag.
    UiComponents.snackbarShape.ImageCardContent(
        imageSource = cardImage.value, title = item.title, modifier = Modifier.fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.large).testTag(
            "RestaurantCard_${item.title}"
        ), style = ImageCard.CardStyle.Outlined,
        subtitle = item.subtitle, arrangement = ImageCard.CardArrangement.HorizontalCentered,
        placeholders = listOf(
            ChipData(item.offer)
        ), onClick = { onEvent(RestaurantClicked(item.id, item.title)) }, size = ImageCard.CardSize.SmallSize(cardWidth)
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RestaurantsSection(
    state: RestaurantListState,
    bottomPadding: Dp,
    onEvent: (RestaurantListEvent) -> Unit
) {
    // scrollPosition seeds the first visible index only when the state is first created. Later
    // changes to scrollPosition do not move an existing list.
    val listState = rememberLazyListState(state.scrollPosition)
    ScrollListener(listState, onEvent)
    // requireNotNull throws IllegalArgumentException with this message if it is called with null
    // restaurants.
    val restaurants = requireNotNull(state.restaurants) { "At this point restaurants must not be null" }

    // BoxWithConstraints exposes maxWidth, which is passed to every card as its width.
    BoxWithConstraints {
        LazyColumn(
            modifier = Modifier.testTag("RestaurantListTag").wrapContentHeight(),
            state = listState,
            contentPadding = PaddingValues(
                bottom = bottomPadding
            )
        ) {
            // stickyHeader pins the search bar to the top while items scroll beneath it. This call
            // is why the function opts in to ExperimentalFoundationApi.
            stickyHeader {
                AnimatedSearchBar(state, onEvent)
            }
            // The index is ignored and no keys are given, so items are identified by their
            // position in the list.
            itemsIndexed(restaurants) { _, item ->
                RestaurantItem(item, onEvent, maxWidth)
            }
        }
    }
}

@Composable
private fun ScrollListener(
    listState: LazyListState,
    onEvent: (RestaurantListEvent) -> Unit,
) {
    // Both last-position values are keyed on listState, so a new list state resets them to that
    // state's current position.
    var lastFirstVisibleItemIndex by remember(listState) { mutableStateOf(listState.firstVisibleItemIndex) }
    var lastFirstVisibleItemScrollOffset by remember(listState) { mutableStateOf(listState.firstVisibleItemScrollOffset) }
    // Compares the current position with the last one to tell whether the list is scrolled up
    val isScrollingUp by remember(listState) {
        // Example: if the index goes from 3 to 2, the list is scrolling up. If the index stays the
        // same and the offset goes from 120 to 80, it is also up. An unchanged position counts as
        // up. The also block then stores the current position, so the next read compares against
        // it.
        derivedStateOf {
            if (lastFirstVisibleItemIndex != listState.firstVisibleItemIndex) {
                lastFirstVisibleItemIndex > listState.firstVisibleItemIndex
            } else {
                lastFirstVisibleItemScrollOffset >= listState.firstVisibleItemScrollOffset
            }.also {
                lastFirstVisibleItemIndex = listState.firstVisibleItemIndex
                lastFirstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
            }
        }
    }
    // This runs on every composition of ScrollListener, not only when the direction changes, so
    // the view model can receive the same Scrolled values repeatedly.
    onEvent(Scrolled(isScrollingUp, listState.firstVisibleItemIndex))
}
