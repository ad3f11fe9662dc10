/*
 * Dagger subcomponent that injects ContactDialog with the bindings of CommonModule and
 * MealsModule.
 */
package app.meals3

import app.meals.di2.CommonModule
import dagger.Subcomponent
import meals.navigation.ContactDialog

@Subcomponent(
    modules = [
        CommonModule::class,
        MealsModule::class
    ]
)
interface MealsSubcomponent {
    fun inject(view: ContactDialog)
}
