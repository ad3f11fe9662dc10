/*
 * Dagger subcomponent that injects RewardDetailsActivity. ActivityModule is listed here and is
 * also included by RewardDetailsModule.
 */
package app.rewards.di

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        RewardDetailsModule::class]
)
interface RewardDetailsSubcomponent {
    fun inject(activity: RewardDetailsActivity)
}
