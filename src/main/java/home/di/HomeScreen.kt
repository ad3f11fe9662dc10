/*
 * Renders the home screen from a view model's state and sends BannerStatus events back to it.
 * HomeScreen collects the state with lifecycle awareness and routes back presses, the resume
 * handler and the event callback into HomeContent. HomeContent lays the state's widgets out in a
 * scrolling column inside a swipe-to-refresh Scaffold, hides them while loading and draws a
 * loading animation over them. When bannerState changes, an effect shows it as a snackbar and
 * lengthens the bottom spacer so the last widget can scroll clear of it.
 */
package home.di

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.chip.SnackbarController
import app.chip.SnackbarHost
import app.chip.UiComponents
import app.di.core.ResumeLifecycleHandler
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import app.ui.theme.spacing
import androidx.compose.foundation.verticalScroll as f
import androidx.compose.foundation.layout.systemBarsPadding as b
import androidx.compose.foundation.layout.fillMaxSize as l
import androidx.compose.foundation.layout.fillMaxWidth as n
import androidx.compose.foundation.layout.height as o
import viewtext.testTag

@Composable
fun HomeScreen(viewModel: BannerViewModel) {
    // Collection pauses when the lifecycle drops below started, and each new state recomposes
    // HomeContent.
    val homeUiState by viewModel.state.collectAsStateWithLifecycle()

    HomeContent(
        uiState = homeUiState,
        uiAction = viewModel::onUiEvent,
    )

    // Back presses are consumed here and become a Visible event instead of the default back
    // navigation.
    BackHandler { viewModel.onUiEvent(BannerStatus.Visible) }
    ResumeLifecycleHandler {
        // This block sends a Loading event; ResumeLifecycleHandler decides when it runs.
        viewModel.onUiEvent(BannerStatus.Loading)
    }
}

@Composable
fun HomeContent(
    uiState: UiState,
    uiAction: (BannerStatus) -> Unit,
) {
    // remember keeps one controller across recompositions, so the snackbar host and the effect
    // below share the same instance.
    val snackbarController = remember { SnackbarController() }

    val swipeRefreshState = rememberSwipeRefreshState(false)
    // A pull-to-refresh gesture sends an Error event through the caller's callback.
    val onRefresh: () -> Unit = { uiAction(BannerStatus.Error) }

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRefresh,
        modifier = Modifier.testTag("HomeSwipeToRefreshLayout").b(),
    ) {
        Box(
            modifier = Modifier
                .l()
                .background(MaterialTheme.colors.background),
        ) {
            Scaffold(
                snackbarHost = { SnackbarHost(snackbarController) },
                content = { scaffoldPaddings ->
                    val bannerOffset = remember { mutableStateOf(0.dp) }
                    // Body
                    Column(
                        modifier = Modifier
                            .padding(scaffoldPaddings)
                            .testTag("HomeWidgetContainer")
                            .f(rememberScrollState()),
                    ) {
                        uiState.widgets.forEachIndexed { index, homeWidget ->
                            val paddings = run {
                                // The first widget gets no padding; for example, the second and
                                // any later widget get medium spacing on start, top and end but
                                // none at the bottom.
                                if (index > 0) {
                                    val medium = MaterialTheme.spacing.medium
                                    PaddingValues(
                                        start = MaterialTheme.spacing.medium,
                                        top = medium,
                                        end = MaterialTheme.spacing.medium,
                                    )
                                } else {
                                    PaddingValues()
                                }
                            }
                            // Alpha 0 while loading makes widgets invisible but keeps their layout
                            // space, so nothing shifts when loading ends.
                            homeWidget.show(
                                modifier = Modifier
                                    .n()
                                    .alpha(if (uiState.isLoading) 0f else 1f)
                                    .padding(paddings),
                                onComplete = { uiAction(BannerStatus.Hidden) },
                            )
                        }
                        // Extra bottom space while a banner is shown
                        Spacer(modifier = Modifier.o(MaterialTheme.spacing.medium + bannerOffset.value))
                    }
                    val largeSpacing = MaterialTheme.spacing.large
                    LaunchedEffect(uiState.bannerState) {
                        // The effect restarts whenever bannerState changes, which cancels any
                        // earlier run still showing a snackbar.
                        if (uiState.bannerState != null) {
                            // With a banner, the spacer grows to medium plus large spacing.
                            bannerOffset.value = largeSpacing
                            snackbarController.showSnackbar(
                                message = uiState.bannerState.message,
                                actionLabel = uiState.bannerState.type,
                                duration = uiState.bannerState.duration,
                            )
                        } else {
                            // Without a banner, the spacer shrinks back to medium spacing alone.
                            bannerOffset.value = 0.dp
                        }
                    }
                },
            )
            // Declared after the Scaffold inside the Box, so the loading animation draws on top of
            // the widgets.
            if (uiState.isLoading) {
                UiComponents.snackbarAnimation.LoadingButtonContent(
                    backgroundColor = MaterialTheme.colors.primary,
                )
            }
        }
    }
}
