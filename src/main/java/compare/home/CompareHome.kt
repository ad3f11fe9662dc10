/*
 * Shows a screen with two titled tabs over a pager of widgets, and keeps the tab row, the pager
 * and the view model's current page in step. CompareHomeScreen collects the view model's state
 * with lifecycle awareness, passes it to CompareHomeContent, and routes every UI event back to
 * handleEvent. Tab clicks and pager swipes both become OnPageSelected events. The state's
 * currentPage then drives the pager's scroll position, so the state stays the single source of the
 * selected page.
 */
package compare.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.chip.PagerLayout
import app.chip.Tabs
import app.chip.UiComponents
import app.chip.rememberPreviewState as rememberPagerState

import kotlinx.coroutines.flow.drop

import app.di.core.ResumeLifecycleHandler as ComposeLifecycleHandler

import resources.R

import androidx.compose.foundation.layout.systemBarsPadding

@Composable
fun CompareHomeScreen(
    viewModel: BaseCompareHomeViewModel,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    CompareHomeContent(
        uiState = uiState,
        uiAction = viewModel::handleEvent
    )

    // The block given to the lifecycle handler sends Idle to the view model.
    ComposeLifecycleHandler {
        viewModel.handleEvent(UiEvent.Idle)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun CompareHomeContent(
    uiState: UiState,
    uiAction: (UiEvent) -> Unit
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding().semantics { testTagsAsResourceId = true },
        topBar = CompareHomeComposables.lambda1
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            val pageTabs = listOf(
                stringResource(R.string.manual_sign_out_tab),
                stringResource(R.string.auto_sign_out_tab)
            )
            // The pager starts on initialPage, and later moves come from the scroll effect below.
            val pagerState = rememberPagerState(uiState.initialPage.index)
            // The long-running collector reads the latest currentPage through this, without being
            // restarted on every page change.
            val reportedPage by rememberUpdatedState(uiState.currentPage)
            LaunchedEffect(pagerState) {
                // The first emission is the page the pager starts on, not a user selection
                snapshotFlow { pagerState.currentPage }
                    .drop(1)
                    .collect { page ->
                        // A page already in state was reported by the tab click
                        if (page != reportedPage.index) {
                            // Example: with state on page 1, a swipe to page 0 emits 0, which
                            // differs from 1, so one event is sent. The scroll that follows lands
                            // on 0 and emits nothing new.
                            uiAction(UiEvent.OnPageSelected(UiState.Page.fromIndex(page)))
                        }
                    }
            }

            Tabs.TabRow(
                pageTabs,
                { page -> uiAction(UiEvent.OnPageSelected(UiState.Page.fromIndex(page))) },
                Modifier,
                uiState.currentPage.index
            )

            // Restarts whenever currentPage changes. After a tab click on page 1, this scrolls to
            // 1, and the collector sees 1 already in state and stays silent.
            LaunchedEffect(uiState.currentPage) {
                pagerState.scrollToPage(uiState.currentPage.index)
            }

            // The page count follows widgets, and each page shows the widget at its index.
            PagerLayout.Pager(
                pageCount = uiState.widgets.size,
                pagerState = pagerState,
                size = PagerLayout.PagerSize.None
            ) { page ->
                uiState.widgets[page].show(Modifier.fillMaxSize())
            }
        }
    }
}
