/*
 * Screen contract for one reward: the presenter pushes the reward and its expiry date and hands
 * navigation to the view, and the view exposes a Unit-emitting Observable for each user action for
 * the presenter to subscribe to.
 */
package app.di.reward

import app.core.mvp.ScreenCloser
import app.datetime2.UtcDateTime
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import app.reward2.RewardDefinition
import io.reactivex.Observable

interface RewardsView : ScreenCloser {
    fun showReward(
        reward: RewardDefinition,
        expiryDate: UtcDateTime
    )

    fun openRewardsNavigation(navigator: CoreNavigator, rewardNavigator: RewardNavigator)

    fun onGoToClicked(): Observable<Unit>
    fun onOfferDetailsClicked(): Observable<Unit>
    fun onClaimRewardClicked(): Observable<Unit>
    fun onViewMembershipClicked(): Observable<Unit>
    fun onDismissed(): Observable<Unit>
}
