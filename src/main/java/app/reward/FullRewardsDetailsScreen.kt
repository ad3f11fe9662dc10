/*
 * Shows the rewards details screen: a top bar with a back action, a tab row and a pager with one
 * slot per UiState.Page value. The outer composable collects view-model state and passes a
 * callback sending UiAction.Load to ResumeLifecycleHandler, then hands state and the event
 * callback to the stateless content. Tab taps and swipes both send OnPageSelected, and the
 * resulting currentPage in state is what scrolls the pager.
 */
package app.reward

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.drop
import app.config.R
import app.chip.PagerLayout
import app.chip.Tabs
import app.chip.TopBarActions
import app.chip.UiComponents
import app.chip.rememberPreviewState
import app.di.core.ResumeLifecycleHandler

@Composable
fun FullRewardsDetailsScreen(viewModel: UiStateViewModel) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // stopped.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    ResumeLifecycleHandler { viewModel.onUiEvent(UiAction.Load) }

    FullRewardsDetailsContent(uiState = viewState, uiAction = viewModel::onUiEvent)
}

@Composable
fun FullRewardsDetailsContent(uiState: UiState, uiAction: (UiAction) -> Unit) {
    // The owner is read during composition because a composition local cannot be read inside the
    // click lambda; if none is provided, the safe calls make the back action do nothing.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current

    Column(
        modifier =
            Modifier.fillMaxSize()
                .background(MaterialTheme.colors.background)
                .semantics(mergeDescendants = false) { isContainer = true }
    ) {
        UiComponents.topBar.TopBar(
            label = stringResource(R.string.full_your_reward),
            item =
                TopBarActions.ActionItem(
                    contentDescription = stringResource(R.string.back_button_description),
                    onClick = { onBackPressedDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() }
                )
        )

        RewardsHorizontalPager(uiState = uiState, onUiAction = uiAction)
    }
}

@Composable
private fun RewardsHorizontalPager(uiState: UiState, onUiAction: (UiAction) -> Unit) {
    // initialPage only seeds the pager; later moves come from currentPage through the effect
    // below.
    val pagerState = rememberPreviewState(uiState.initialPage.index)
    // Report page changes made by swiping, skipping the initial value
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { onUiAction(UiAction.OnPageSelected(UiState.Page.fromIndex(it))) }
    }
    Tabs.TabRow(
        titles = uiState.tabRowTitles,
        onTabSelected = { onUiAction(UiAction.OnPageSelected(UiState.Page.fromIndex(it))) },
        modifier = Modifier,
        selectedIndex = uiState.currentPage.index
    )
    // Restarts whenever currentPage changes, so a tab tap reaches the pager here, while after a
    // swipe it targets the page already shown.
    LaunchedEffect(uiState.currentPage) { pagerState.scrollToPage(uiState.currentPage.index) }

    UiComponents.pager.Pager(
        pageCount = UiState.Page.values().size,
        pagerState = pagerState,
        size = PagerLayout.PagerSize.None
    ) { pageIndex ->
        when (UiState.Page.fromIndex(pageIndex)) {
            UiState.Page.Movies -> MoviesDetailsContent(uiAction = onUiAction)
            UiState.Page.Meals -> MealsDetailsContent(uiAction = onUiAction)
            UiState.Page.ElsaRen -> ElsaRenDetailsContent(uiAction = onUiAction)
            else -> {}
        }
    }
}
