/*
 * Dagger subcomponent whose two modules' bindings are injected into a MelneRelFragment's fields
 * through inject.
 */
package app.melnerel.di

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommonDetailsModule::class,
        RestaurantSelectorUiModule::class
    ]
)
interface RestaurantSelectorSubcomponent {

    fun inject(view: MelneRelFragment)
}
