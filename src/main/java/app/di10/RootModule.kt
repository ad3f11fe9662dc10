package app.di10

import dagger.Module

/**
 * All bindings come from the included modules; RootModule itself provides nothing.
 */
@Module(includes = arrayOf(
        PresenterModule::class,
        RootModule.BindingsModule::class
))
class RootModule {

    @Module
    interface BindingsModule{

    }
}
