/*
 * Dagger subcomponent that injects RewardHowToActivity with bindings from ActivityModule and
 * RewardHowToModule.
 */
package app.rewards.howto

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class, RewardHowToModule::class])
interface RewardHowToSubcomponent {

    fun inject(activity: RewardHowToActivity)
}
