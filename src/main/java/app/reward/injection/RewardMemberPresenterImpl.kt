package app.reward.injection

import account.RemoteConfigProvider
import app.account4.AccountTypeProvider
import app.config.ViewIds
import app.core.mvp.MelreMexBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.di.domain.RewardsAnalytics
import app.gson.AccessLevel
import app.navigation2.CoreNavigator
import app.reward2.RewardDefinition
import javax.inject.Inject

class RewardMemberPresenterImpl @Inject constructor(
    melreMexRxHelperFactory: RxHelperFactory,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val navigator: CoreNavigator,
    private val analytics: RewardsAnalytics,
    private val configurationRepository: RemoteConfigProvider
) : MelreMexBasePresenter<RewardMemberView>(melreMexRxHelperFactory), RewardMemberPresenter {

    override fun onAttach() {
        // The coffee reward is only listed while the Caffe Nero flag is enabled.
        val rewardDefinitions = uiContractCollectionProvider.registry.rewardCollection().definitions().filter { reward ->
            isElsaRenEnabled() || reward.productId != ViewIds.COFFEE_REWARDS
        }.toTypedArray()

        // GUEST and NONE get the guest layout; any other access level is treated as a customer.
        when (getAccountTypeUseCase.accessLevel()) {
            AccessLevel.GUEST, AccessLevel.NONE -> {
                view.showGuestState()
                bindSignInClick()
                addRewards(rewardDefinitions)
                analytics.trackSignInScreen("Guest")
                // The label passed here tags item-click analytics with the same audience as the
                // screen event.
                bindItemClicks("Guest")
            }
            else -> {
                view.showCustomerState()
                bindClaimReward()
                addRewards(rewardDefinitions)
                analytics.trackSignInScreen("Customer")
                bindItemClicks("Customer")
            }
        }

        // Close is bound for every access level, outside the branch.
        view.closeClicks()
            .autoDisposeSubscribeObservable { view.close() }
    }

    private fun bindItemClicks(type: String) {
        view.itemClicks()
            .autoDisposeSubscribeObservable {
                when (it) {
                    is RewardItemAction.GoToProduct -> {
                        analytics.trackGoToProduct(type, it.item.definition.analyticsName)
                        navigator.openScreenById(it.item.definition.productScreenId)
                    }
                    is RewardItemAction.ViewOfferDetails -> {
                        analytics.trackViewOfferDetails(type, it.item.definition.analyticsName)
                        view.bindNavigators(it.item.definition.rewardNavigator, navigator)
                    }
                }
            }
    }

    /**
     * Customers' taps are tracked first, then open the SSO claim-membership link.
     */
    private fun bindClaimReward() {
        view.signInOrClaimClicks()
            .doOnNext { analytics.trackClaimNewReward() }
            .autoDisposeSubscribeObservable {
                navigator.openSsoWebLink(CoreNavigator.WebLinkType.CLAIM_MEMBERSHIP_WITH_MASK, "EE70")
            }
    }

    private fun bindSignInClick() {
        view.signInOrClaimClicks()
            .doOnNext { analytics.trackSignInOrCreateAccount() }
            .autoDisposeSubscribeObservable { }
    }

    /**
     * Called inside the filter lambda, so the flag is read once per definition, not once per
     * attach.
     */
    private fun isElsaRenEnabled() =
        configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

    /**
     * Items are added in ascending order value; sortedBy is stable, so equal values keep registry
     * order.
     */
    private fun addRewards(rewardDefinitions: Array<RewardDefinition>) {
        rewardDefinitions
            .sortedBy { it.order }
            .map { reward -> RewardItem(reward) }
            .forEach(view::addRewardItem)
    }
}
