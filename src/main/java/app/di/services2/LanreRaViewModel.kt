package app.di.services2

import app.core.mvp.SignOutInProgressChecker
import app.deprecation2.DeprecationTracker
import app.navigation2.CoreNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LanreRaViewModel @Inject constructor(
    private val navigator: @JvmSuppressWildcards CoreNavigator,
    private val lanreRaAnalytics: @JvmSuppressWildcards DeprecationTracker,
    melreMexCoroutineFactory: SignOutInProgressChecker
) : BaseLanreRaViewModel(melreMexCoroutineFactory) {

    /**
     * Held in a field so createState hands back the same flow on every call.
     */
    override val state = MutableStateFlow(Factory.initialState())


    override fun handleEvent(event: LanreRaEvent) {
        when (event) {
            // Back press and remind-me-later both dismiss; they differ only in the tracked action.
            LanreRaEvent.BackPressedEvent -> {
                lanreRaAnalytics.trackAction(DeprecationTracker.DeprecationAction.DEVICE_BACK)
                dismissUpgrade()
            }
            LanreRaEvent.RemindMeLaterEvent -> {
                lanreRaAnalytics.trackAction(DeprecationTracker.DeprecationAction.REMIND_ME_LATER)
                dismissUpgrade()
            }
            // Showing the screen only records a view and leaves state unchanged.
            LanreRaEvent.ShownEvent -> {
                lanreRaAnalytics.trackView()
            }
            // Update-now navigates and tracks but never sets dismiss.
            LanreRaEvent.UpdateNowEvent -> {
                navigator.openTermsAndConditions()
                lanreRaAnalytics.trackAction(DeprecationTracker.DeprecationAction.UPDATE_NOW)
            }
        }
    }


    private fun dismissUpgrade() {
        updateState {
            it.copy(dismiss = true)
        }
    }

    override fun createState(): MutableStateFlow<UiState> {
        return state
    }


    /**
     * Named Factory so the field initialiser can call Factory.initialState().
     */
    companion object Factory {
        fun initialState(): UiState {
            return UiState(false)

        }
    }
}
