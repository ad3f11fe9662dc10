/*
 * Defines the fixed set of user actions the About screen sends to AboutViewModel.handleEvent.
 */
package about2

import app.core.mvp.UiEvent

sealed class AboutEvent : UiEvent {
    object LicencesClicked : AboutEvent()
    object TermsAndConditionsClicked : AboutEvent()
    object PrivacyPolicyClicked : AboutEvent()
    object ContactUsClicked : AboutEvent()
    object CloseClicked : AboutEvent()
}
