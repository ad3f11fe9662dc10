/*
 * A Dagger subcomponent that combines the activity, about-screen bindings and account feature
 * modules to supply AboutActivity's injected members.
 */
package about

import account.injection.AccountFeatureModule
import melnorex.ActivityModule
import com.talmetec.account.feature.about.AboutActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        AboutBindingsModule::class,
        AccountFeatureModule::class
    ]
)
interface AboutSubcomponent {
    fun inject(activity: AboutActivity)
}
