/*
 * Dagger subcomponent that injects NonMemberRewardActivity using NonMemberRewardModule's presenter
 * and analytics bindings.
 */
package app.rewards.di2

import com.talmetec.core.ui.feature.reward.rewardnonmember.ui.NonMemberRewardActivity
import dagger.Subcomponent

@Subcomponent(modules = [NonMemberRewardModule::class])
interface NonMemberRewardSubcomponent {
	fun inject(activity: NonMemberRewardActivity)
}
