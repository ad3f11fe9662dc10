/*
 * Snapshot of the home screen's films, cinemas, loading flag and errors, bound as
 * MovieHomeViewModel's state type.
 */
package movies.home

import app.discovery.FilmCompact
import kotlinx.collections.immutable.ImmutableList

data class UiState(
    val isLoading: Boolean,
    val meerkatMoviesDayState: MeerkatMoviesDayState,
    val nearestCinemas: List<NearestCinemaUiModel>,
    val noLocationError: Throwable?,
    val errorDialogMessage: String?,
    val topFilms: ImmutableList<FilmCompact>,
    val favouriteCinemas: ImmutableList<CinemaWithLocationUiModel>
) : app.core.mvp.UiState {
    /**
     * Sealed, so the day is either a named weekday to show or absent.
     */
    sealed class MeerkatMoviesDayState {
        data class Available(val dayOfWeek: String) : MeerkatMoviesDayState()
        object Unavailable : MeerkatMoviesDayState()
    }
}
