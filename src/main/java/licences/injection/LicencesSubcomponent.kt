/*
 * Dagger subcomponent combining ActivityModule and LicencesModule to fill a LicencesActivity's
 * @Inject members.
 */
package licences.injection

import melnorex.ActivityModule
import com.talmetec.account.feature.licences.LicencesActivity
import dagger.Subcomponent

@Subcomponent(
        modules = [
            ActivityModule::class,
            LicencesModule::class
        ]
)
interface LicencesSubcomponent {
    fun inject(activity: LicencesActivity)
}
