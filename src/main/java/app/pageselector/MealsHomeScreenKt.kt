/*
 * Shows either a full-screen loading view or a scaffold with a top bar, a tab row and a pager that
 * hosts the dine-out and pizza-delivery screens. MealsHomeScreen collects PageSelectorViewModel's
 * state and passes it down. Every user action goes back as a PageSelectorEvent through onUiEvent:
 * close, navigate up, tab tap, swipe, system back and the resume callback. The selected page is
 * synced both ways: swipes and tab taps report OnPageSelected, and changes to uiState.currentPage
 * scroll the pager. A non-null bannerState shows a snackbar and passes a top offset to both child
 * screens.
 */
package app.pageselector

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.ResourceIdsPrimary
import app.config4.DrawableResources
import app.config4.TextResIds
import app.chip.ImageSource
import app.chip.LoadingButtonContent
import app.chip.PagerLayout
import app.chip.SnackbarController
import app.chip.SnackbarHost
import app.chip.Tabs as TabSelector
import app.chip.TopBarActions
import app.chip.UiComponents
import app.chip.rememberPreviewState
import app.location.viewmodel.DineOutScreen
import app.restaurants2.RestaurantListViewModel
import app.di.core.ResumeLifecycleHandler
import kotlinx.coroutines.flow.drop
import meals.pizzadelivery.ui.PizzaDeliveryScreen
import pizza.partner.PartnerBaseViewModel
import statusbar.StatusBarColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun MealsHomeContent(
    dineOutViewModel: RestaurantListViewModel,
    pizzaDeliveryViewModel: PartnerBaseViewModel,
    uiState: PageSelectorUiState,
    uiAction: (PageSelectorEvent) -> Unit,
) {
    // While loading is active, the whole scaffold is replaced. The loading view gets only the
    // title, with an empty subtitle and no image.
    if (uiState.loadingInfo is PageSelectorUiState.LoadingInfo.Active) {
        UiComponents.widget.LoadingButtonContent(
            state = LoadingButtonContent.LoadingState.LoadingWithTextAndImage(
                title = (uiState.loadingInfo as PageSelectorUiState.LoadingInfo.Active).title,
                subtitle = "",
                imageSource = null
            ),
            backgroundColor = StatusBarColor.ThemeColor.getColor()
        )
    } else {
        // Remembered so one controller lasts across recompositions, because the snackbar host and
        // the banner effect below must use the same instance.
        val snackbarController = remember { SnackbarController() }
        Scaffold(
            modifier = Modifier.systemBarsPadding().semantics { testTagsAsResourceId = true },
            topBar = {
                UiComponents.topBarActions.TopBar(
                    label = uiState.toolbarTitle,
                    item = TopBarActions.ActionItem(
                        contentDescription = stringResource(ResourceIdsPrimary.top_bar_navigation_text),
                        onClick = { uiAction(PageSelectorEvent.OnClose) }
                    ),
                    items = listOf(
                        TopBarActions.ActionItem(
                            icon = ImageSource.BitmapContent(
                                ImageBitmap.imageResource(DrawableResources.top_bar_action_icon)
                            ),
                            contentDescription = stringResource(TextResIds.top_bar_action_text),
                            onClick = { uiAction(PageSelectorEvent.OnNavigateUp) }
                        )
                    )
                )
            },
            snackbarHost = { SnackbarHost(snackbarController) }
        ) { paddingValues ->
            var topBannerHeight by remember { mutableStateOf(0.dp) }
            // Seeded from initialPage, not currentPage. Later page changes reach the pager only
            // through the effect on currentPage.
            val pagerState = rememberPreviewState(uiState.initialPage.index)

            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // Reports pages reached by swiping, skipping the initial value
                LaunchedEffect(pagerState) {
                    // drop(1) skips the value read when collection starts, so opening the screen
                    // sends no selection event. Example: the pager starts on 0 and the user swipes
                    // to 1; 0 is dropped and OnPageSelected(fromIndex(1)) is sent. A scrollToPage
                    // from the currentPage effect also passes through this flow.
                    snapshotFlow { pagerState.currentPage }.drop(1).collect { count ->
                        val newPage = PageSelectorUiState.SelectorPage.fromIndex(count)
                        uiAction(PageSelectorEvent.OnPageSelected(newPage))
                    }
                }

                // A tab tap only sends the event and does not move the pager itself. The pager
                // follows once the view model changes currentPage and the effect below runs.
                TabSelector.TabRow(
                    titles = uiState.tabRowTitles,
                    onTabSelected = { index ->
                        val newPage = PageSelectorUiState.SelectorPage.fromIndex(index)
                        uiAction(PageSelectorEvent.OnPageSelected(newPage))
                    },
                    modifier = Modifier,
                    selectedIndex = uiState.currentPage.index
                )

                // Keyed on currentPage, so it reruns only when the selected page changes.
                // scrollToPage jumps to the target page without animating.
                LaunchedEffect(uiState.currentPage) {
                    pagerState.scrollToPage(uiState.currentPage.index)
                }

                // The page count comes from the number of SelectorPage values. Each index is
                // mapped back through fromIndex, and any page other than the two handled here
                // renders nothing.
                UiComponents.pager.Pager(
                    pageCount = PageSelectorUiState.SelectorPage.values().size,
                    pagerState = pagerState
                ) { index ->
                    when (PageSelectorUiState.SelectorPage.fromIndex(index)) {
                        PageSelectorUiState.SelectorPage.DineOut -> {
                            DineOutScreen(dineOutViewModel, topBannerHeight)
                        }

                        PageSelectorUiState.SelectorPage.PizzaDelivery -> {
                            PizzaDeliveryScreen(pizzaDeliveryViewModel, topBannerHeight)
                        }

                        else -> {}
                    }
                }
            }

            // Keyed on bannerState, so a new value cancels the previous run and starts again. The
            // offset is set before showSnackbar is called, and a null state resets the offset to
            // 0.dp.
            LaunchedEffect(uiState.bannerState) {
                val bannerState = uiState.bannerState
                if (bannerState != null) {
                    topBannerHeight = headerHeight
                    snackbarController.showSnackbar(
                        message = bannerState.message,
                        actionLabel = bannerState.type,
                        duration = bannerState.duration
                    )
                } else {
                    topBannerHeight = 0.dp
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MealsHomeScreen(
    viewModel: PageSelectorViewModel, dineOutViewModel: RestaurantListViewModel,
    pizzaDeliveryViewModel: PartnerBaseViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Providing null turns off the overscroll effect for everything inside, including the pager
    // and the child screens.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        MealsHomeContent(
            dineOutViewModel,
            pizzaDeliveryViewModel,
            uiState,
            viewModel::onUiEvent
        )
    }

    // System back sends the same OnClose event as the top bar's navigation item.
    BackHandler {
        viewModel.onUiEvent(PageSelectorEvent.OnClose)
    }

    // Handle app lifecycle
    ResumeLifecycleHandler {
        // Sends OnRetry each time ResumeLifecycleHandler calls this block.
        viewModel.onUiEvent(PageSelectorEvent.OnRetry)
    }
}

/**
 * The top offset given to both child screens while a banner is shown.
 */
private val headerHeight = 72.dp
