package app.offerinfo

import dagger.Module

/**
 * Declares no bindings of its own; it is only listed by OfferInfoSubcomponent.
 */
@Module
interface OfferInfoModule
