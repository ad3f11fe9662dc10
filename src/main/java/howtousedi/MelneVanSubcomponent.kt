package howtousedi

import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import dagger.Subcomponent
import melnorex.FragmentModule

/**
 * Fills MelneVanFragment's injected fields; RewardsComponent creates it for the fragment.
 */
@Subcomponent(modules = [FragmentModule::class])
interface MelneVanSubcomponent {
    fun inject(fragment: MelneVanFragment)
}
