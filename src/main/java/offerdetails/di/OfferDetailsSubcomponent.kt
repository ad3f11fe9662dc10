/*
 * A Dagger subcomponent that adds the offer-details bindings to the shared detail bindings and
 * injects OfferDetailsFragment.
 */
package offerdetails.di

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.offerdetails.ui.OfferDetailsFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        CommonDetailsModule::class,
        OfferDetailsModule::class
    ]
)
interface OfferDetailsSubcomponent {
    fun inject(view: OfferDetailsFragment)
}
