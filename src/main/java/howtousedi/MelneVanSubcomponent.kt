package howtousedi

import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import dagger.Subcomponent

/**
 * Fills MelneVanFragment's injected fields; RewardsComponent creates it for the fragment.
 */
@Subcomponent
interface MelneVanSubcomponent {
    fun inject(fragment: MelneVanFragment)
}
