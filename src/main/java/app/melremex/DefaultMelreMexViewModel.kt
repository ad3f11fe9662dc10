package app.melremex

import app.analytics.onboarding.Analytics
import app.core.mvp.SignOutInProgressChecker
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Default implementation of [MelreMexViewModel]
 */
class DefaultMelreMexViewModel @Inject constructor(
    private val navigator: CoreNavigator,
    private val analytics: Analytics,
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel(melreMexUseCase) {

    private companion object {
        fun createInitialState(): MelreMexState {
            return MelreMexState()
        }
    }

    override val state = MutableStateFlow(createInitialState())

    override fun handleEvent(event: MelreMexEvent) {
        when (event) {
            // Dismissing only closes the screen and sends no analytics event.
            MelreMexEvent.Dismissed -> navigator.close()
            MelreMexEvent.ConfirmSignOut -> signOut()
            // Continuing only records analytics; this handler navigates nowhere.
            MelreMexEvent.ContinueSession -> analytics.trackContinueSession()
        }
    }

    private fun signOut() {
        // Analytics is recorded first, before navigation leaves this screen.
        analytics.trackSignOut()
        navigator.openContactPreferences()
    }
}
