package app.offer

import dagger.Module

/**
 * Included by the app module; binds nothing of its own.
 */
@Module
interface OfferModule
