/*
 * Handles soft-upgrade prompt events by recording analytics and updating a single UiState flow.
 * Back press and remind-me-later both record their action and set dismiss to true. The shown event
 * only records a view. Update-now opens terms and conditions and records the action without
 * dismissing. The base class obtains its state flow through createState, which hands back the flow
 * created at construction.
 */
package app.di.services2

import app.core.mvp.SignOutInProgressChecker
import app.deprecation2.DeprecationTracker
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SoftUpgradeViewModel @Inject constructor(
    private val navigator: @JvmSuppressWildcards CoreNavigator,
    private val softUpgradeAnalytics: @JvmSuppressWildcards DeprecationTracker,
    signOutInProgressChecker: SignOutInProgressChecker
) : BaseSoftUpgradeViewModel(signOutInProgressChecker) {

    /**
     * Starts with dismiss false, so the prompt is not dismissed until an event asks for it.
     */
    private val stateFlow = MutableStateFlow(Factory.initialState())


    override fun handleEvent(event: SoftUpgradeEvent) {
        when (event) {
            SoftUpgradeEvent.BackPressedEvent -> {
                softUpgradeAnalytics.trackAction(DeprecationTracker.DeprecationAction.DEVICE_BACK)
                dismissUpgrade()
            }
            SoftUpgradeEvent.RemindMeLaterEvent -> {
                softUpgradeAnalytics.trackAction(DeprecationTracker.DeprecationAction.REMIND_ME_LATER)
                dismissUpgrade()
            }
            SoftUpgradeEvent.ShownEvent -> {
                softUpgradeAnalytics.trackView()
            }
            SoftUpgradeEvent.UpdateNowEvent -> {
                // This branch leaves the state unchanged, so the prompt is not dismissed here.
                navigator.openTermsAndConditions()
                softUpgradeAnalytics.trackAction(DeprecationTracker.DeprecationAction.UPDATE_NOW)
            }
        }
    }


    /**
     * copy changes only the dismiss flag and keeps any other state fields.
     */
    private fun dismissUpgrade() {
        updateState {
            it.copy(dismiss = true)
        }
    }

    /**
     * Returns the same instance every time instead of creating a new flow.
     */
    override fun createState(): MutableStateFlow<UiState> {
        return stateFlow
    }


    companion object Factory {
        fun initialState(): UiState {
            return UiState(false)

        }
    }
}
