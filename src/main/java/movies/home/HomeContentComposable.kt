package movies.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chip.UiComponents
import app.ui.theme.appSpacing

internal class HomeContentComposable(
    private val state: UiState,
    private val padding: PaddingValues,
    private val onEvent: (HomeEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // While loading, only the full-screen spinner shows. The early return also skips the
        // bottom button.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                UiComponents.instance.HandleRenderFullScreenLoading(
                    modifier = Modifier,
                )
            }
            return
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Background comes before padding, so it also fills the inset area. Scrolling applies
            // inside the padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
            ) {
                (state.movieDayState as? UiState.MovieDayState.Available)
                    ?.let { availableState ->
                        showMovieDayBanner(
                            dayName = availableState.dayOfWeek,
                            onEvent = onEvent,
                        )
                        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.appSpacing.sectionSpacing))
                    }

                // An empty list skips its section entirely.
                if (state.topFilms.isNotEmpty()) {
                    showFeaturedContent(
                        films = state.topFilms,
                        onEvent = onEvent,
                    )
                }

                // The favourites header always shows; when there are no favourites, an empty state
                // replaces the list.
                showFavouriteCinemaHeader()

                if (state.favouriteCinemas.isNotEmpty()) {
                    showFavouriteCinemas(
                        cinemas = state.favouriteCinemas,
                        onEvent = onEvent,
                    )
                } else {
                    showEmptyFavouriteCinemas(
                        onEvent = onEvent,
                    )
                }

                if (state.nearestCinemas.isNotEmpty()) {
                    showNearestCinemaSection(
                        cinemas = state.nearestCinemas,
                        onEvent = onEvent,
                    )
                }

                // Both messages render inside the scrolling column, below the cinema sections.
                state.noLocationError?.let { noLocationErrorMessage ->
                    showNoLocationPermission(
                        noLocationErrorMessage = noLocationErrorMessage,
                        onEvent = onEvent,
                    )
                }

                state.errorDialogMessage?.let { errorDialogMessage ->
                    showErrorDialog(
                        errorDialogMessage = errorDialogMessage,
                        onEvent = onEvent,
                    )
                }

                // Leaves room below the content for the button pinned at the bottom
                Spacer(
                    modifier = Modifier.padding(
                        bottom = MaterialTheme.appSpacing.sectionSpacing + MaterialTheme.appSpacing.bottomBarSpacing,
                    ),
                )
            }

            // This column is drawn over the scrolling one in the same Box, so the button stays at
            // the bottom while content scrolls.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showGetCodeButton(onEvent = onEvent)
            }
        }
    }
}
