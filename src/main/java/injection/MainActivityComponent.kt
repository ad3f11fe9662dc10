/*
 * Dagger subcomponent that injects MainActivity using bindings from ActivityModule.
 */
package injection

import melnorex.ActivityModule
import com.talmetec.core.ui.feature.main.MainActivity
import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class])
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
