/*
 * Screen contract the reward presenter drives: state switches, reward rows and navigators go in,
 * while close, sign-in-or-claim and item taps come out as Observables.
 */
package app.reward.injection

import app.core.mvp.ScreenCloser
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import io.reactivex.Observable

interface RewardMemberView : ScreenCloser {
    fun showGuestState()
    fun closeClicks(): Observable<Unit>
    fun bindNavigators(rewardNavigator: RewardNavigator, coreNavigator: CoreNavigator)
    fun signInOrClaimClicks(): Observable<Unit>
    fun showCustomerState()
    fun itemClicks(): Observable<RewardItemAction>
    fun addRewardItem(item: RewardItem)
}
