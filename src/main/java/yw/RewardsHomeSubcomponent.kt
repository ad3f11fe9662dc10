/*
 * Dagger subcomponent that injects RewardsHomeFragment using the fragment module, the rewards home
 * feature module and the rewards home binding module.
 */
package yw

import com.talmetec.rewards.feature.home.ui.RewardsHomeFragment
import dagger.Subcomponent
import melnorex.FragmentModule
import vw.RewardsHomeFeatureModule

@Subcomponent(
    modules = [
        FragmentModule::class,
        RewardsHomeFeatureModule::class,
        RewardsHomeModule::class
    ]
)
interface RewardsHomeSubcomponent {
    fun inject(view: RewardsHomeFragment)
}
