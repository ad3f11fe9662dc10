/*
 * Subgraph that injects UpgradeAppActivity with UpgradeAppModule's bindings and ActivityModule's
 * bindings.
 */
package app.di.upgrade

import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        UpgradeAppModule::class
    ]
)
interface UpgradeAppSubcomponent {

    fun inject(activity: UpgradeAppActivity)
}
