package app.movies.di

import dagger.Module

/**
 * Declares no bindings; it exists only as an entry in the subcomponent's modules.
 */
@Module
interface MoviesShowtimesModule
