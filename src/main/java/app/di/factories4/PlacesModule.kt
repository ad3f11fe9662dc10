/*
 * Dagger module that declares no bindings of its own and only includes PlacesBindingModule.
 */
package app.di.factories4

import dagger.Module

@Module(includes = [PlacesBindingModule::class])
class PlacesModule
