/*
 * A sealed set of UI events, some carrying screen size, orientation or a selected page, so a when
 * over MembershipEvent can handle every case without an else branch.
 */
package app.vellenix.ui

import app.core.mvp.UiEvent

sealed class MembershipEvent : UiEvent {

    data class ScreenResumed(
        val isSmallScreen: Boolean,
        val isPortraitOrientation: Boolean
    ) : MembershipEvent()

    data class BackPressed(
        val isPortraitOrientation: Boolean
    ) : MembershipEvent()

    object Dismissed : MembershipEvent()

    data class OnPageSelected(
        val selectedPage: UiState.Page
    ) : MembershipEvent()

    object Opened : MembershipEvent()

    object Refreshed : MembershipEvent()

    object Closed : MembershipEvent()

    object Paused : MembershipEvent()
}
