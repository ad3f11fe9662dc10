package app.di.factories4

import app.di.onboarding.EmptyOnboardingModule
import dagger.Binds
import dagger.Module

/**
 * Binds the meals places repository (on the app's places client); it includes EmptyOnboardingModule.
 */
@Module(includes = [EmptyOnboardingModule::class])
interface PlacesBindingModule {
    @Binds
    fun bindPlacesRepository(impl: PlacesRepositoryImpl): PlacesRepository
}
