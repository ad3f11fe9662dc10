package offerdetails.di

import dagger.Module

/**
 * Declares no bindings yet, though OfferDetailsSubcomponent still lists it.
 */
@Module
interface OfferDetailsModule {
}
