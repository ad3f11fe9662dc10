/*
 * Dagger subcomponent that injects the location details fragment using both the common details
 * bindings and the location details bindings.
 */
package locationdetails.di

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsFragment
import dagger.Subcomponent

@Subcomponent(modules = [CommonDetailsModule::class, LocationDetailsModule::class])
interface LocationDetailsSubcomponent {
    fun inject(view: LocationDetailsFragment)
}
