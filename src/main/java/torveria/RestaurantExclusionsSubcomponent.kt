/*
 * Dagger subcomponent combining the common and exclusions modules to inject the restaurant
 * exclusions activity.
 */
package torveria

import app.meals.di2.CommonModule
import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity
import dagger.Subcomponent

@Subcomponent(
        modules = [
            (CommonModule::class),
            (ExclusionsModule::class)
        ]
)
interface RestaurantExclusionsSubcomponent {
    fun inject(view: RestaurantExclusionsActivity)
}
