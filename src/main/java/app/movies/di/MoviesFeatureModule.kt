package app.movies.di

import dagger.Module

/**
 * Declares no bindings; it only occupies a place in the subcomponent's module list.
 */
@Module
interface MoviesFeatureModule
