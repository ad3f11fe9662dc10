/*
 * Dagger subcomponent that injects MealsMapView using the common bindings and the map analytics
 * binding.
 */
package app.meals.map

import app.meals.di2.CommonModule
import com.talmetec.meals.ui.feature.home.map.MealsMapView
import dagger.Subcomponent

@Subcomponent(
  modules = [CommonModule::class, MealsMapModule::class]
)
interface MealsMapSubcomponent {

  fun inject(mapView: MealsMapView)

}
