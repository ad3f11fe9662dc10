package app.movies.di

import dagger.Module

/**
 * Declares no bindings; it is listed by the subcomponent but provides nothing yet.
 */
@Module
interface MoviesHelperModule
