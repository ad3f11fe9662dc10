/*
 * View model for the rewards screen. It maps each RewardsEvent to an analytics call and a
 * navigation step. Its state starts as Loading, and nothing here changes it. The coffee-order
 * action runs on the IO dispatcher and hands a destination lambda to ProductPurchaseNavigator,
 * which decides whether navigation goes ahead.
 */
package app.meals

import app.model.category.PartnerCategory
import app.rewards.coffeeoffer.CoffeeOfferDetailsEvents
import concurrency.DispatcherProvider
import rewardtype.RewardType
import app.events.ProductPurchaseNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.core.mvp.SignOutInProgressChecker
import app.navigation2.CoreNavigator
import app.core.wiring.UiContractsHolder

class RewardsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: CoffeeOfferDetailsEvents,
    private val uiContractCollectionProvider: UiContractsHolder,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseRewardsViewModel(signOutInProgressChecker) {
    override val state = MutableStateFlow<RewardsState>(RewardsState.Loading)

    /**
     * Launched on dispatcherProvider.io() rather than the caller's thread.
     */
    private fun launchRestrictedAreaCheck() {
        launchWith(dispatcherProvider.io()) {
            // When the destination lambda runs, it takes the first registered route whose
            // productId is RewardType.ElsaRen and opens its rewardNavigator. If no route matches,
            // firstOrNull gives null and nothing opens.
            restrictedAreaNavigationGuard.navigateIfAllowed(
                type = PartnerCategory.ElsaRen,
                destination = {
                    uiContractCollectionProvider
                        .registry
                        .extensionProvider.firstRoutes
                        .firstOrNull { it.productId == RewardType.ElsaRen }
                        ?.let { contract -> navigator.openRewards(contract.rewardNavigator) }
                },
            )
        }
    }

    override fun handleEvent(event: RewardsEvent) {
        // The when is exhaustive over the sealed RewardsEvent, so adding an event type forces a
        // new branch here.
        when (event) {
            RewardsEvent.DismissClick -> analytics.onScreenViewed()

            // Analytics is recorded before the navigation check starts, so it is sent whether or
            // not navigation is allowed.
            RewardsEvent.CoffeeOrderClick -> {
                analytics.onGetCodeClicked()
                launchRestrictedAreaCheck()
            }

            RewardsEvent.QualifyingProductClick -> {
                analytics.onQualifyingProductClicked()
                navigator.openWebLink(CoreNavigator.WebLinkType.QUALIFYING_PRODUCT, null)
            }

            RewardsEvent.TermsClick -> {
                analytics.onTsAndCsClicked()
                navigator.openWebLink(CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS)
            }

            RewardsEvent.HelpCentreClick -> {
                analytics.onHelpCentreClicked()

                // The help-centre link is opened with the extra argument "DX48", passed as given.
                navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
            }

            RewardsEvent.BackPressed -> navigator.goBack()
        }
    }
}
