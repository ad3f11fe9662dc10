/*
 * Lets a screen take its dependencies from a MealsComponent and ActivityModule.
 */
package meals.navigation

import melnorex.ActivityModule
import com.talmetec.meals.domain.dagger.MealsComponent

interface MealsInjectable {

    fun inject(component: MealsComponent, coreFeatureModule: ActivityModule)

}
