/*
 * Declares the home screen's Dagger subcomponent and a factory that builds it from an activity.
 * The factory finds the application's core component by reflection. It then asks that component
 * for a subcomponent holding the activity and home modules. The result injects HomeFragment.
 */
package app.activity2

import melnorex.ActivityModule
import app.base.BaseActivity
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.feature.home.ui.HomeFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        HomeModule::class
    ]
)
interface HomeSubcomponent {

    companion object HomeComponentFactory {
        fun create(coreActivity: BaseActivity): HomeSubcomponent {
            val applicationContext = coreActivity.applicationContext
            // The application exposes its core component through a getter named after the component type
            val getterName = "get" + CoreComponent::class.java.simpleName
            // Any reflection failure becomes an IllegalStateException that names the getter. This
            // covers a missing getter, a getter that throws, and a result of another type.
            val coreComponent = try {
                applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
            } catch (e: Exception) {
                throw IllegalStateException("Unable to find $getterName", e)
            }
            // A new HomeModule instance is passed on every call, which its non-static provider
            // methods require.
            return coreComponent.homeSubcomponent(
                ActivityModule(coreActivity.findActivity()),
                HomeModule()
            )
        }
    }

    fun inject(homeFragment: HomeFragment)
}
