/*
 * Lists, as a closed set, every action the movie details screen sends its view model, so handlers
 * can match each case exhaustively; most cases are singleton objects.
 */
package app.filmdetails

import app.core.mvp.UiEvent

sealed class MovieDetailsEvent : UiEvent {

    object ScreenLoaded : MovieDetailsEvent()
    object RetryClicked : MovieDetailsEvent()
    object BackClicked : MovieDetailsEvent()
    object AgeDialogConfirmed : MovieDetailsEvent()
    object AgeDialogDismissed : MovieDetailsEvent()
    data class ShowtimeClicked(
        val filmId: String,
        val filmName: String
    ) : MovieDetailsEvent()

    /**
     * Carries the whole displayed movie model, not just an id, so the handler has the trailer URI
     * at hand.
     */
    data class PlayTrailerClicked(val movie: MovieDetailsUiState.MovieDetailsUiModel) : MovieDetailsEvent()
    object ErrorDismissed : MovieDetailsEvent()
    object GetCodeClicked : MovieDetailsEvent()
}
