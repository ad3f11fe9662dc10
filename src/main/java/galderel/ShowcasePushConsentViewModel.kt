/*
 * Handles consent screen events. Each event is first logged through Analytics, and Later and
 * Dismiss then navigate through CoreNavigator. The state flow starts at Pending, and nothing in
 * this class sets a new state.
 */
package galderel

import app.config5.Analytics
import app.core.mvp.SignOutInProgressChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation2.CoreNavigator

class ShowcasePushConsentViewModel @Inject constructor(
    private val navigator: CoreNavigator,
    private val analytics: Analytics,
    signOutInProgressChecker: SignOutInProgressChecker,
) : ConsentViewModel(signOutInProgressChecker) {

    private val viewStateFlow = MutableStateFlow<ConsentViewState>(ConsentViewState.Pending)

    /**
     * Returns the same flow instance on every call, so all observers share one state.
     */
    override fun createState(): MutableStateFlow<ConsentViewState> = viewStateFlow

    /**
     * Each branch logs the click before any navigation call.
     */
    override fun handleEvent(event: ConsentEvent) = when (event) {
        ConsentEvent.Allow -> analytics.onAllowClicked()
        ConsentEvent.Later -> {
            analytics.onLaterClicked()
            navigator.openRegistration()
        }
        ConsentEvent.Dismiss -> {
            analytics.onDismissClicked()
            navigator.close()
        }
    }
}
