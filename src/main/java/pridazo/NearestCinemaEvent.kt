package pridazo

import app.core.mvp.UiEvent

/**
 * User actions on the nearest cinemas screen. Retry is sent by Back and the top bar icon, Refresh on
 * every resume, Dismiss by the error section's button.
 */
sealed class NearestCinemaEvent : UiEvent {
    object Retry : NearestCinemaEvent()
    object Refresh : NearestCinemaEvent()
    object Dismiss : NearestCinemaEvent()
    data class NearestCinemaClicked(val id: String, val name: String) : NearestCinemaEvent()
}
