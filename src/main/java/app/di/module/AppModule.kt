/*
 * Holds no bindings of its own and only includes JourneyInjectionModule.
 */
package app.di.module

import app.journey.inject.JourneyInjectionModule
import dagger.Module

@Module(includes = [JourneyInjectionModule::class])
interface AppModule {
}
