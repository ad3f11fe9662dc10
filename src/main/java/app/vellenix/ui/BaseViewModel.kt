package app.vellenix.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types to MembershipEvent and UiState; events go to onEvent.
 */
abstract class BaseViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<MembershipEvent, UiState>(signOutInProgressChecker) {

    abstract fun onEvent(event: MembershipEvent)

    override fun handleEvent(event: MembershipEvent) = onEvent(event)
}
