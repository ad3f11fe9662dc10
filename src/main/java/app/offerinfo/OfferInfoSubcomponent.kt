/*
 * Dagger subcomponent that injects OfferInfoFragment using the common details bindings and the
 * offer info analytics binding.
 */
package app.offerinfo

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.offerinfo.ui.OfferInfoFragment
import dagger.Subcomponent

@Subcomponent(modules = [CommonDetailsModule::class, OfferInfoModule::class])
interface OfferInfoSubcomponent {

    fun inject(view: OfferInfoFragment)
}
