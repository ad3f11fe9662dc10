/*
 * Fills the reward member screen on attach: it filters the configured reward definitions, reads
 * the account type, and switches the view to guest or customer state. Both branches add the same
 * sorted rows and differ only in sign-in-or-claim handling and the label sent to analytics. Item
 * taps are tracked and then either open a screen or hand the item's RewardNavigator to the view.
 */
package app.reward.injection

import account.RemoteConfigProvider
import app.account4.AccountTypeProvider
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.di.domain.RewardsAnalytics
import app.gson.AccessLevel
import app.navigation2.CoreNavigator
import app.reward2.RewardDefinition
import javax.inject.Inject
import rewardtype.RewardType

class RewardMemberPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val navigator: CoreNavigator,
    private val analytics: RewardsAnalytics,
    private val configurationRepository: RemoteConfigProvider
) : MvpBasePresenter<RewardMemberView>(rxHelperFactory), RewardMemberPresenter {

    override fun onAttach() {
        // The coffee reward is only listed while the Caffe Nero flag is enabled.
        val rewardDefinitions = uiContractCollectionProvider.registry.extensionProvider.firstRoutes.filter { reward ->
            isElsaRenEnabled() || reward.productId != RewardType.ElsaRen
        }.toTypedArray()

        // GUEST and NONE both take the guest path; any other AccessLevel takes the customer path.
        when (getAccountTypeUseCase.executeBlocking()) {
            AccessLevel.GUEST, AccessLevel.NONE -> {
                viewSafe.showGuestState()
                bindSignInClick()
                addRewards(rewardDefinitions)
                analytics.trackSignInScreen("Guest")
                // The label given here, "Guest" or "Customer", goes with every later item-tap
                // event.
                bindItemClicks("Guest")
            }
            else -> {
                viewSafe.showCustomerState()
                bindClaimReward()
                addRewards(rewardDefinitions)
                analytics.trackSignInScreen("Customer")
                bindItemClicks("Customer")
            }
        }

        // Close taps are handled the same way for both account types.
        viewSafe.closeClicks()
            .autoDisposeSubscribeObservable { viewSafe.close() }
    }

    private fun bindItemClicks(type: String) {
        viewSafe.itemClicks()
            .autoDisposeSubscribeObservable {
                // GoToProduct opens productScreenId directly, while ViewOfferDetails passes the
                // item's rewardNavigator together with the core navigator to the view's
                // bindNavigators.
                when (it) {
                    is RewardItemAction.GoToProduct -> {
                        analytics.trackGoToProduct(type, it.item.definition.analyticsName)
                        navigator.openScreenById(it.item.definition.productScreenId)
                    }
                    is RewardItemAction.ViewOfferDetails -> {
                        analytics.trackViewOfferDetails(type, it.item.definition.analyticsName)
                        viewSafe.bindNavigators(it.item.definition.rewardNavigator, navigator)
                    }
                }
            }
    }

    private fun bindClaimReward() {
        viewSafe.signInOrClaimClicks()
            .doOnNext { analytics.trackClaimNewReward() }
            .autoDisposeSubscribeObservable {
                navigator.openSsoWebLink(CoreNavigator.WebLinkType.CLAIM_MEMBERSHIP_WITH_MASK, "EE70")
            }
    }

    private fun bindSignInClick() {
        viewSafe.signInOrClaimClicks()
            .doOnNext { analytics.trackSignInOrCreateAccount() }
            .autoDisposeSubscribeObservable { }
    }

    /**
     * Called inside the filter lambda, so it runs once per reward definition.
     */
    private fun isElsaRenEnabled() =
        configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

    private fun addRewards(rewardDefinitions: Array<RewardDefinition>) {
        rewardDefinitions
            .sortedBy { it.order }
            .map { reward -> RewardItem(reward) }
            .forEach(viewSafe::addRewardItem)
    }
}
