/*
 * User events of the cinema details screen, each a UiEvent; only a showtime tap carries data, an
 * id and the cinema name.
 */
package app.belsatec

import app.core.mvp.UiEvent

sealed class CinemaDetailsEvent : UiEvent {
    object BackClicked : CinemaDetailsEvent()
    object RetryClicked : CinemaDetailsEvent()
    object GetCodeClicked : CinemaDetailsEvent()
    object FavouriteClicked : CinemaDetailsEvent()
    data class ShowtimeClicked(val id: String, val cinemaName: String): CinemaDetailsEvent()
    object MapClicked : CinemaDetailsEvent()
    object Resumed : CinemaDetailsEvent()
}
