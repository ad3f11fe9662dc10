package app.tracking.di

import dagger.Module

/**
 * Declares no bindings of its own; TrackingConsentSubcomponent lists it.
 */
@Module
interface TrackingConsentModule
