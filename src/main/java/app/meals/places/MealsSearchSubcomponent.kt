package app.meals.places

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.search.ui.MealsSearchFragment
import dagger.Subcomponent

/**
 * The search fragment gets both the shared details bindings and the places repository.
 */
@Subcomponent(modules = [(CommonDetailsModule::class), (PlacesModule::class)])
interface MealsSearchSubcomponent {
    fun inject(mealsSearchFragment: MealsSearchFragment)
}
