/*
 * Turns the how-to-use screen's actions into navigation. Meals and movies open fixed screen ids at
 * once. The discount-code action launches a coroutine on the main dispatcher and hands the
 * purchase guard, for ElsaRen, a lambda that looks up a matching route among the registered first
 * routes and opens rewards with it.
 */
package melnevan.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.UiState
import app.core.mvp.launchWith
import app.core.wiring.UiContractsHolder
import app.events.ProductPurchaseNavigator
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import rewardtype.RewardType

/**
 * The how-to-use screen's view model: each section's button opens its partner, the coffee one
 * only for members (the rewards widget's routes). The screen keeps no state.
 */
class RewardsPresenter @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val navigator: CoreNavigator,
    private val uiContractCollectionProvider: UiContractsHolder,
) : MvpViewModel<HowToUseRewardsUiAction, UiState>(signOutInProgressChecker) {

    override fun handleEvent(event: HowToUseRewardsUiAction) {
        when (event) {
            HowToUseRewardsUiAction.MealsClicked -> navigator.openScreenById("MEALS")
            HowToUseRewardsUiAction.MoviesClicked -> navigator.openScreenById("MOVIES")
            HowToUseRewardsUiAction.Unit -> launchWith(dispatcherProvider.main()) {
                restrictedAreaNavigationGuard.navigateIfAllowed(PartnerCategory.ElsaRen, {
                    // This lookup runs only if the guard invokes the lambda; when no first route
                    // has productId ElsaRen, firstOrNull yields null and nothing opens.
                    uiContractCollectionProvider.registry.extensionProvider.firstRoutes
                        .firstOrNull { it.productId == RewardType.ElsaRen }
                        ?.let { navigator.openRewards(it.rewardNavigator) }
                })
            }
            // Refresh is a no-op here, so the screen's lifecycle events cause no navigation or
            // state change.
            HowToUseRewardsUiAction.Refresh -> Unit
        }
    }
}
