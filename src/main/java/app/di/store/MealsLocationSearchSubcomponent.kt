/*
 * Dagger subcomponent that injects the meals location search fragment using the common details
 * bindings and the places search bindings.
 */
package app.di.store

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.locationsearch.ui.MealsLocationSearchFragment
import dagger.Subcomponent

@Subcomponent(modules = [CommonDetailsModule::class, PlacesModule::class])
interface MealsLocationSearchSubcomponent {

    fun inject(view: MealsLocationSearchFragment)
}
