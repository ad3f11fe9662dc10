/*
 * Dagger subcomponent that merges three modules and injects the two fragment classes declared
 * below, one inject method for each.
 */
package meals.home.di

import app.di.controller.RestaurantDetailsModule
import app.meals.carousel.MealsHomeFragment
import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommonDetailsModule::class,
        DefaultsModule::class,
        RestaurantDetailsModule::class
    ]
)
interface MealsHomeSubcomponent {
    fun inject(view: MealsHomeFragmentNew)

    fun inject(view: MealsHomeFragment)
}
