/*
 * Dagger subcomponent that injects a NavGraphActivity using ActivityModule bindings.
 */
package app.pelmeto

import melnorex.ActivityModule
import com.talmetec.core.ui.NavGraphActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface NavGraphSubcomponent {
        fun inject(activity: NavGraphActivity)
}
