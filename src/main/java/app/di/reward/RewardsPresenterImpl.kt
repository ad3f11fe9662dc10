/*
 * Finds a reward definition by product id, loads its stored membership, and either shows the
 * reward on the view or logs an error and closes the screen. showRewards attaches the view and
 * then runs showProduct. showProduct binds four click streams and a dismiss stream. Each click
 * stream records its analytics event before it navigates. rewardNavigator is assigned in
 * showProduct and read only inside the view-membership click handler.
 */
package app.di.reward

import account.RemoteConfigProvider
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.datetime2.UtcDateTime
import app.di.domain.ProductAnalytics
import app.logging.AppLogger
import app.navigation2.CoreNavigator
import app.navigation2.CoreNavigator.WebLinkType
import app.navigation2.RewardNavigator
import app.rewards4.ProductMembershipFinder
import javax.inject.Inject
import rewardtype.RewardType

class RewardsPresenterImpl @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val uiContractCollectionProvider: UiContractsHolder,
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val navigator: CoreNavigator,
    private val logger: AppLogger,
    private val analytics: ProductAnalytics,
    private val configurationRepository: RemoteConfigProvider
) : MvpBasePresenter<RewardsView>(rxHelperFactory), RewardsPresenter {

    /**
     * Stays unassigned when no route matches the product id, but nothing reads it then, because no
     * click actions are bound in that case.
     */
    private lateinit var rewardNavigator: RewardNavigator

    /**
     * Called only after a membership has been found, so the click actions exist only for a reward
     * that is shown. In each stream, doOnNext tracks the click before the subscriber navigates.
     */
    private fun bindActions(
        productId: Int,
        rewardScreenId: String,
        analyticsName: String,
        revealOrView: String
    ) {
        viewSafe.onGoToClicked().doOnNext { analytics.trackGoToProduct(analyticsName) }
            .autoDisposeSubscribeObservable { navigator.openScreenById(rewardScreenId) }

        viewSafe.onClaimRewardClicked().doOnNext { analytics.trackClaimNewReward(analyticsName) }
            .autoDisposeSubscribeObservable {
                navigator.openSsoWebLink(WebLinkType.CLAIM_MEMBERSHIP_WITH_MASK, "EE70")
            }

        viewSafe.onOfferDetailsClicked().doOnNext { analytics.trackViewOfferDetails(analyticsName) }
            .autoDisposeSubscribeObservable { navigator.openClaimMembership(productId) }

        viewSafe.onViewMembershipClicked().doOnNext { analytics.trackRevealOrView(analyticsName, revealOrView) }
            .autoDisposeSubscribeObservable {
                // rewardNavigator is read when the click arrives rather than at binding time, so
                // the assignment made after bindActions is already in place.
                viewSafe.openRewardsNavigation(navigator, rewardNavigator)
            }
    }

    /**
     * The toggle is read on every call, so the filter in showProduct checks it once for each route
     * item.
     */
    private fun isElsaRenEnabled() =
        configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

    /**
     * The filter runs before find. With the flag off, a request for RewardType.ElsaRen matches
     * nothing and ends in the "Unknown product" error, while any other id matches as usual.
     */
    private fun showProduct(productId: Int) {
        // The Caffe Nero reward is only offered while its flag is enabled
        val reward = uiContractCollectionProvider.registry.extensionProvider.firstRoutes
            .filter { item ->
                isElsaRenEnabled() || item.productId != RewardType.ElsaRen
            }.find { item ->
                item.productId == productId
            }

        if (reward != null) {
            val membership = getStoredMembershipUseCase.findMembershipBlocking(reward.product)
            // A missing membership closes the screen through showError without binding any click
            // actions.
            if (membership != null) {
                analytics.trackScreenView(reward.analyticsName)

                bindActions(
                    productId = productId,
                    rewardScreenId = reward.productScreenId,
                    analyticsName = reward.analyticsName,
                    revealOrView = reward.revealOrViewAnalytic
                )

                viewSafe.showReward(reward, UtcDateTime(membership.expiresAt))
            } else {
                showError(IllegalArgumentException("Membership state is not available"))
            }
            // This is assigned whenever the product matched, even when the membership lookup
            // failed.
            rewardNavigator = reward.rewardNavigator
        } else {
            showError(IllegalArgumentException("Unknown product $productId"))
        }

        // This is subscribed on every path, including after showError has already closed the view.
        viewSafe.onDismissed().autoDisposeSubscribeObservable { viewSafe.close() }
    }

    /**
     * Single failure exit for both an unknown product and a missing membership: logs the cause,
     * then closes the view.
     */
    private fun showError(error: Throwable) {
        logger.log("Unable to show rewards", error)
        viewSafe.close()
    }

    override fun showRewards(view: RewardsView, productId: Int) {
        // Attaching must come before showProduct, which reads viewSafe throughout.
        attach2(view)

        showProduct(productId)
    }
}
