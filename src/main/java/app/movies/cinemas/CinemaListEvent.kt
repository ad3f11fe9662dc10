/*
 * The user actions the cinema list screen sends to its presenter; CinemaClick carries the tapped
 * cinema and its row position.
 */
package app.movies.cinemas

import cinema.CinemaWithLocation

sealed class CinemaListEvent {
    data class CinemaClick(val cinema: CinemaWithLocation, val position: Int) : CinemaListEvent()
    object BackPressed : CinemaListEvent()
    object RetryRequested : CinemaListEvent()
    object CloseRequested : CinemaListEvent()
}
