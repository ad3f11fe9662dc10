/*
 * Defines the clicks and the screen-resume event that the welcome screen sends to its view model,
 * which handles each in one branch.
 */
package app.providers.product

import app.core.mvp.UiEvent
import app.models.WebOAuthCredentials

internal sealed class WelcomeEvent : UiEvent {
    object SignInClicked : WelcomeEvent()
    object SkipClicked : WelcomeEvent()
    object ContinueClicked : WelcomeEvent()
    object CloseClicked : WelcomeEvent()
    object TermsClicked : WelcomeEvent()
    object DismissErrorClicked : WelcomeEvent()
    object RetryClicked : WelcomeEvent()

    /**
     * Carries web sign-in credentials, which may be null, and whether this resume followed web
     * sign-in.
     */
    data class ScreenResumed(
        val webOAuthCredentials: WebOAuthCredentials?,
        val startedByWebAuth: Boolean
    ) : WelcomeEvent()
}
