/*
 * Dagger subcomponent that injects ElsaRenOfferDetailsFragment. Its graph combines
 * CommonDetailsModule with ElsaRenOfferDetailsModule, which binds RewardsViewModel and
 * CoffeeOfferDetailsEventsImpl to their interfaces.
 */
package app.elsaren.di

import app.meals.di2.CommonDetailsModule
import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment
import dagger.Subcomponent

/**
 * Bindings come from CommonDetailsModule. ElsaRenOfferDetailsModule declares none.
 */
@Subcomponent(
    modules = [
        CommonDetailsModule::class,
        ElsaRenOfferDetailsModule::class]
)
interface ElsaRenOfferDetailsSubcomponent {
    fun inject(fragment: ElsaRenOfferDetailsFragment)
}
