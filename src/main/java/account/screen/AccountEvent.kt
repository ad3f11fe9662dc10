/*
 * Defines every action the account screen can send to AccountViewModel.handleEvent, which branches
 * on each one.
 */
package account.screen

import app.core.mvp.UiEvent

sealed class AccountEvent : UiEvent {
    object RefreshAccount : AccountEvent()

    object ToggleNotifications : AccountEvent()

    object OpenPrivacySettings : AccountEvent()
    object OpenMarketingPreferences : AccountEvent()
    object OpenContactPreferences : AccountEvent()

    object OpenHelpCentre : AccountEvent()
    object OpenSupport : AccountEvent()
    object OpenTermsAndPolicies : AccountEvent()

    object CloseAccount : AccountEvent()

    object RequestSignOut : AccountEvent()
    /**
     * The two dialog events are nested here but still extend AccountEvent, so handleEvent matches
     * them like the other events.
     */
    sealed class SignOutDialogEvent : AccountEvent() {
        object DismissSignOutDialog : SignOutDialogEvent()
        object ConfirmSignOut : SignOutDialogEvent()
    }

    object OpenDebugMenu: AccountEvent()

    object OpenPaymentDetails : AccountEvent()
    object ChangeEmailOrPassword : AccountEvent()
    object OpenHelp : AccountEvent()
    object EditPersonalDetails : AccountEvent()
}
