/*
 * Dagger subcomponent that injects FullRewardsDetailsActivity using the rewards details bindings
 * and the activity module.
 */
package app.rewards2

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [FullRewardsDetailsModule::class, ActivityModule::class]
)
interface FullRewardsDetailsComponent {
    fun inject(view: FullRewardsDetailsActivity)
}
