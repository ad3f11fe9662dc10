/*
 * Builds a RestrictedGateViewModel from the SavedStateHandle it is given plus six injected
 * dependencies. The view model's collaborators come from injection, while its saved state comes
 * from whoever calls create.
 */
package app.events

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.zenvoza.ui.RestrictedGateViewModel
import analytics5.StringResolver
import concurrency.DispatcherProvider
import app.navigation2.CoreNavigator
import restrictedarea.RestrictedAreaTracker
import account.AuthRepository
import javax.inject.Inject

class RestrictedGateViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val analytics: RestrictedAreaTracker,
    private val signOutInProgressChecker: SignOutInProgressChecker,
    private val userSessionRepository: AuthRepository,
    private val resourceProvider: StringResolver,
) : ViewModelCreator<RestrictedGateViewModel> {

    /**
     * Each call returns a new instance and nothing is cached, so every SavedStateHandle gets its
     * own view model.
     */
    override fun create(savedStateHandle: SavedStateHandle): RestrictedGateViewModel {
        return RestrictedGateViewModel(
            dispatcherProvider = dispatcherProvider,
            signOutInProgressChecker = signOutInProgressChecker,
            savedStateHandle = savedStateHandle,
            navigator = navigator,
            userSessionRepository = userSessionRepository,
            analytics = analytics,
            resourceProvider = resourceProvider,
        )
    }
}
