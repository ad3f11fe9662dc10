/*
 * User events a launchpad view model can receive; only CardClicked carries data, a card position.
 */
package app.rewards.launchpad

import app.core.mvp.UiEvent

sealed class CardAction: UiEvent {
    data class CardClicked(val position: Int) : CardAction()
    object Pause: CardAction()
    object Dismiss: CardAction()
    object Back: CardAction()
    object Tap: CardAction()
    object Load: CardAction()
    object Reload: CardAction()
    object Swipe: CardAction()
}
