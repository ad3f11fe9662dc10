/*
 * Renders the home screen from one UiState snapshot and passes the same onEvent callback to every
 * section, so all user actions come back as HomeEvent values. While isLoading is true, only a
 * centred progress indicator is drawn. Otherwise a scrolling column shows the optional banner,
 * featured films, favourite cinemas or their empty state, nearest cinemas, and any location or
 * error messages. A second full-size column is drawn over it in the same Box and pins
 * GetCodeButton to the bottom.
 */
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
import app.ui.theme.spacing as appSpacing

/**
 * State, padding and callback are fixed at construction, so invoke always draws the values this
 * instance was built with.
 */
internal class HomeContentComposable(
    private val state: UiState,
    private val padding: PaddingValues,
    private val onEvent: (HomeEvent) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // The early return skips the whole layout while loading, including the bottom button.
        if (state.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                UiComponents.instance.snackbarAnimation.ProgressIndicator(
                    modifier = Modifier,
                )
            }
            return
        }

        // Box stacks its children, so the button column is drawn on top of the scrolling column.
        Box(modifier = Modifier.fillMaxSize()) {
            // Padding comes after the background, so the background fills the full area while the
            // content is inset; verticalScroll is applied last.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .padding(padding)
                    .verticalScroll(rememberScrollState()),
            ) {
                (state.meerkatMoviesDayState as? UiState.MeerkatMoviesDayState.Available)
                    ?.let { availableState ->
                        MeerkatMoviesDayBanner(
                            date = availableState.dayOfWeek,
                            onUiAction = onEvent,
                        )
                        // This spacer exists only alongside the banner, so no gap is left when the
                        // day state is not Available.
                        Spacer(modifier = Modifier.padding(bottom = MaterialTheme.appSpacing.sectionSpacing))
                    }

                // The featured section is left out entirely when there are no top films.
                if (state.topFilms.isNotEmpty()) {
                    FeaturedContent(
                        films = state.topFilms,
                        onUiAction = onEvent,
                    )
                }

                // The header is always drawn, even when the favourites list below it is empty.
                FavouriteCinemaHeader()

                // An empty favourites list shows an empty-state section instead, which still
                // receives onEvent.
                if (state.favouriteCinemas.isNotEmpty()) {
                    FavouriteCinemas(
                        favouriteCinemas = state.favouriteCinemas,
                        onUiAction = onEvent,
                    )
                } else {
                    EmptyFavouriteCinemas(
                        onUiAction = onEvent,
                    )
                }

                if (state.nearestCinemas.isNotEmpty()) {
                    NearestCinemaSection(
                        cinemas = state.nearestCinemas,
                        onUiAction = onEvent,
                    )
                }

                // The location and error sections each render only when their message is non-null;
                // both can appear at once.
                state.noLocationError?.let { noLocationErrorMessage ->
                    NoLocationPermissionSection(
                        error = noLocationErrorMessage,
                        onUiAction = onEvent,
                    )
                }

                state.errorDialogMessage?.let { errorDialogMessage ->
                    ErrorDialog(
                        message = errorDialogMessage,
                        onUiAction = onEvent,
                    )
                }

                // Leaves room below the content for the button pinned at the bottom
                Spacer(
                    modifier = Modifier.padding(
                        bottom = MaterialTheme.appSpacing.sectionSpacing + MaterialTheme.appSpacing.xExtraLarge,
                    ),
                )
            }

            // Bottom arrangement keeps the button at the bottom of the Box whatever the scroll
            // position, overlapping the content, hence the spacer reserved above.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GetCodeButton(onUiAction = onEvent)
            }
        }
    }
}
