package valdeno

import app.core.mvp.UiEvent

/**
 * Clicks that change the count carry the count the view currently shows.
 */
sealed class ValdeNoEvent : UiEvent {

    data class ContinueClicked(val currentValdeNo: Int) : ValdeNoEvent()
    data class IncrementClicked(val currentValdeNo: Int) : ValdeNoEvent()
    data class DecrementClicked(val currentValdeNo: Int) : ValdeNoEvent()
    object CloseClicked : ValdeNoEvent()
    object InfoClicked : ValdeNoEvent()
    object ConfirmClicked: ValdeNoEvent()
}
