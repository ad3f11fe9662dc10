/*
 * Help events, which the presenter logs as help opened (ContinueEvent) or help closed
 * (CancelEvent).
 */
package account.magiclink.name

sealed class SetFullNameViewEvent {
    object ContinueEvent : SetFullNameViewEvent()

    object CancelEvent : SetFullNameViewEvent()
}
