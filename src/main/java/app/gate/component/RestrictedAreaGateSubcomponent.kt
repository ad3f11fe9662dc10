/*
 * Dagger subcomponent that injects RestrictedAreaGateActivity from ActivityModule and
 * ExtraGateModule, the latter binding RestrictedAreaTracker.
 */
package app.gate.component

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class, ExtraGateModule::class])
interface RestrictedAreaGateSubcomponent {
    fun inject(view: RestrictedAreaGateActivity)
}
