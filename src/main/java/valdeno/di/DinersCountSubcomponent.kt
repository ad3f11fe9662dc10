/*
 * A Dagger subcomponent that adds DinersCountModule to the shared detail bindings and injects
 * ValdeNoFormFragment.
 */
package valdeno.di

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommonDetailsModule::class,
        DinersCountModule::class
    ]
)
interface DinersCountSubcomponent {
    fun inject(view: ValdeNoFormFragment)
}
