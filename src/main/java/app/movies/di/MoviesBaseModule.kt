/*
 * Empty Dagger module listed in MoviesSubcomponent; it contributes no bindings.
 */
package app.movies.di

import dagger.Module

@Module
interface MoviesBaseModule
