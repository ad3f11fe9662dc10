package app.offer

import app.performance.FirebaseTraceFactory
import dagger.Binds
import dagger.Module

/**
 * Included by the app module; binds OfferRepository to the Firebase trace factory.
 */
@Module
interface OfferModule {
    @Binds fun bindOfferRepository(impl: FirebaseTraceFactory): OfferRepository
}
