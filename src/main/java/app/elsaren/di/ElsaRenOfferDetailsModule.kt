package app.elsaren.di

import dagger.Module

/**
 * Empty module: it adds no bindings to the subcomponent that lists it.
 */
@Module
interface ElsaRenOfferDetailsModule
