package movies.membership

import com.talmetec.movies.feature.vellenix.VelleNixActivity
import dagger.Subcomponent

@Subcomponent(modules = [VelleNixModule::class])
interface VelleNixSubcomponent {
    /**
     * Fills the activity's injected members, so call it before they are read.
     */
    fun inject(view: VelleNixActivity)
}
