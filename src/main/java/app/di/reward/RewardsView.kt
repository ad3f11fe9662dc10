package app.di.reward

import app.core.mvp.ScreenCloser
import app.datetime2.UtcDateTime
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import app.reward2.RewardDefinition
import io.reactivex.r_2

/**
 * Each click stream emits on user action; the presenter logs analytics before acting on it.
 */
interface RewardsView : ScreenCloser {
    fun showReward(
        reward: RewardDefinition,
        expiryDate: UtcDateTime?
    )

    fun openRewardsNavigation(navigator: CoreNavigator, rewardNavigator: RewardNavigator)

    fun onGoToClicked(): r_2<Unit>
    fun onOfferDetailsClicked(): r_2<Unit>
    fun onClaimRewardClicked(): r_2<Unit>
    fun onViewMembershipClicked(): r_2<Unit>
    fun onDismissed(): r_2<Unit>
}
