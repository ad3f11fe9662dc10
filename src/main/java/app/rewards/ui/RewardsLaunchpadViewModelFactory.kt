/*
 * Builds a RewardsLaunchpadViewModel from injected collaborators plus the SavedStateHandle
 * supplied at creation time. Dagger constructor-injects the collaborators into the factory once.
 * Each create call then hands those same instances and its own handle to a new view model. Because
 * the factory keeps only these references, every view model it creates shares the same
 * collaborators, and each one gets its own saved state.
 */
package app.rewards.ui

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.events.ProductPurchaseNavigator
import app.rewards.analytics.RewardsLaunchpadAnalytics
import app.rewards.launchpad.RewardsLaunchpadViewModel
import app.rewards.launchpad2.RewardsLaunchpadProvider
import com.talmetec.common.product.domain.repositories.UserRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import navigation.NavigationActions
import account.AuthRepository

class RewardsLaunchpadViewModelFactory @Inject constructor(
    private val navigator: NavigationActions,
    private val userRepository: UserRepository,
    private val userSessionRepository: AuthRepository,
    private val analytics: RewardsLaunchpadAnalytics,
    private val userStateUiModelMapper: UserStateUiModelMapper,
    private val getRewardsLaunchpadCardItemsUseCase: RewardsLaunchpadProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<RewardsLaunchpadViewModel> {

    /**
     * Named arguments link each field to the view model parameter of the same name, so renaming a
     * parameter there means renaming it here too.
     */
    override fun create(savedStateHandle: SavedStateHandle): RewardsLaunchpadViewModel = RewardsLaunchpadViewModel(
        navigator = navigator,
        userRepository = userRepository,
        userSessionRepository = userSessionRepository,
        restrictedAreaNavigationGuard = restrictedAreaNavigationGuard,
        analytics = analytics,
        dispatcherProvider = dispatcherProvider,
        savedStateHandle = savedStateHandle,
        userStateUiModelMapper = userStateUiModelMapper,
        getRewardsLaunchpadCardItemsUseCase = getRewardsLaunchpadCardItemsUseCase,
        signOutInProgressChecker = signOutInProgressChecker
    )
}
