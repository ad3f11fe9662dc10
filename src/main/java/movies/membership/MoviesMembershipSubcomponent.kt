/*
 * Dagger subcomponent using MoviesMembershipModule that injects dependencies into a
 * VelleNixActivity.
 */
package movies.membership

import com.talmetec.movies.feature.vellenix.VelleNixActivity
import dagger.Subcomponent

@Subcomponent(modules = [MoviesMembershipModule::class])
interface MoviesMembershipSubcomponent {
    fun inject(view: VelleNixActivity)
}
