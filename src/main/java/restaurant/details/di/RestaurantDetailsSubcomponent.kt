/*
 * A Dagger subcomponent that combines common, details and aliased controller bindings in order to
 * inject a RestaurantDetailsFragment.
 */
package restaurant.details.di

import com.talmetec.meals.feature.restaurant.ui.RestaurantDetailsFragment
import app.meals.di2.CommonDetailsModule
import app.di.controller.RestaurantDetailsModule as RestaurantDetailsControllerModule
import dagger.Subcomponent

@Subcomponent(modules = [
    CommonDetailsModule::class,
    RestaurantDetailsModule::class,
    RestaurantDetailsControllerModule::class
])
interface RestaurantDetailsSubcomponent {
    fun inject(view: RestaurantDetailsFragment)
}
