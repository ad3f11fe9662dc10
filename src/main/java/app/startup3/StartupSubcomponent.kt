/*
 * Dagger subcomponent joining the startup and set-full-name modules to inject StartupActivity's
 * members.
 */
package app.startup3

import com.talmetec.core.ui.feature.startup.StartupActivity
import dagger.Subcomponent
import setfullname.di.SetFullNameModule

@Subcomponent(modules = [StartupModule::class, SetFullNameModule::class])
interface StartupSubcomponent {
    fun inject(startupActivity: StartupActivity)
}
