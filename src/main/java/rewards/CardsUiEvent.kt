/*
 * Rewards card screen events; a click carries the tapped card's list index.
 */
package rewards

import app.core.mvp.UiEvent

sealed class CardsUiEvent : UiEvent {
    data class CardClicked(val position: Int) : CardsUiEvent()
}
