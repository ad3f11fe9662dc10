/*
 * Turns onboarding welcome events into navigation and analytics calls while exposing a state flow
 * with no data. handleEvent sends Dismissed to closing the navigator, ConfirmSignOut to tracking
 * sign-out and then opening contact preferences, and ContinueSession to analytics alone. The
 * sign-out checker is only passed on to the base class.
 */
package app.melremex

import app.analytics.onboarding.Analytics
import app.core.mvp.SignOutInProgressChecker
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Default implementation of [OnboardingWelcomeViewModel]
 */
class DefaultOnboardingWelcomeViewModel @Inject constructor(
    private val navigator: CoreNavigator,
    private val analytics: Analytics,
    signOutInProgressChecker: SignOutInProgressChecker
) : OnboardingWelcomeViewModel(signOutInProgressChecker) {

    private companion object {
        fun createInitialState(): OnboardingWelcomeState {
            return OnboardingWelcomeState()
        }
    }

    /**
     * Nothing here updates this flow, and OnboardingWelcomeState carries no fields, so it only
     * ever holds its initial value.
     */
    override val state = MutableStateFlow(createInitialState())

    override fun handleEvent(event: OnboardingWelcomeEvent) {
        when (event) {
            OnboardingWelcomeEvent.Dismissed -> navigator.close()
            OnboardingWelcomeEvent.ConfirmSignOut -> signOut()
            OnboardingWelcomeEvent.ContinueSession -> analytics.trackContinueSession()
        }
    }

    private fun signOut() {
        // Sign-out is tracked before navigation, so the event is recorded before contact
        // preferences open.
        analytics.trackSignOut()
        navigator.openContactPreferences()
    }
}
