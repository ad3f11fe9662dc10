/*
 * Dagger subcomponent that injects WelcomeActivity from ActivityModule and WelcomeModule bindings.
 */
package welcome

import melnorex.ActivityModule
import com.talmetec.core.feature.welcome.WelcomeActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        WelcomeModule::class
    ]
)
interface WelcomeComponent {
    fun inject(activity: WelcomeActivity)
}
