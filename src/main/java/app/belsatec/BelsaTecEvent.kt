package app.belsatec

import app.core.mvp.UiEvent

/**
 * These are user actions sent to the view model. ShowtimeClicked carries the cinema name along
 * with the showtime id.
 */
sealed class BelsaTecEvent : UiEvent {
    object BackClicked : BelsaTecEvent()
    object RetryClicked : BelsaTecEvent()
    object GetCodeClicked : BelsaTecEvent()
    object FavouriteClicked : BelsaTecEvent()
    data class ShowtimeClicked(val id: String, val cinemaName: String): BelsaTecEvent()
    object MapClicked : BelsaTecEvent()
    object Resumed : BelsaTecEvent()
}
