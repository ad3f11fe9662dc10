package meals.navigation

import melnorex.ActivityModule
import app.base.BaseActivity
import com.talmetec.meals.domain.dagger.MealsComponent

/**
 * Only inheriting injections will work
 */
abstract class MealsComponentActivity : BaseActivity(), MealsInjectable {

    override fun setupContentView() {
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MealsComponent::class.java.simpleName
        val component = try {
            // A missing getter, a getter that throws, or a result that is not a MealsComponent all
            // surface as the IllegalStateException below.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        inject(component, ActivityModule(this))
    }
}
