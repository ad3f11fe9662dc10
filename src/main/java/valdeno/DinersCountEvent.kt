/*
 * UI events of a diners-count screen: continue, increment and decrement clicks carry the count
 * shown when clicked, while close, info and confirm carry nothing.
 */
package valdeno

import app.core.mvp.UiEvent

sealed class DinersCountEvent : UiEvent {

    data class ContinueClicked(val currentDinersCount: Int) : DinersCountEvent()
    data class IncrementClicked(val currentDinersCount: Int) : DinersCountEvent()
    data class DecrementClicked(val currentDinersCount: Int) : DinersCountEvent()
    object CloseClicked : DinersCountEvent()
    object InfoClicked : DinersCountEvent()
    object ConfirmClicked: DinersCountEvent()
}
