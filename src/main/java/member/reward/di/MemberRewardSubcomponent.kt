/*
 * Dagger subcomponent that injects MemberRewardActivity with the bindings from MemberRewardModule
 * and the modules that module includes.
 */
package member.reward.di

import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity
import dagger.Subcomponent

@Subcomponent(modules = [MemberRewardModule::class])
interface MemberRewardSubcomponent {
    fun inject(memberRewardActivity: MemberRewardActivity)
}
