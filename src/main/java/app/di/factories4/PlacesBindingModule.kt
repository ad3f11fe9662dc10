package app.di.factories4

import app.di.onboarding.EmptyOnboardingModule
import dagger.Module

/**
 * Declares no bindings of its own; it includes EmptyOnboardingModule.
 */
@Module(includes = [EmptyOnboardingModule::class])
interface PlacesBindingModule
