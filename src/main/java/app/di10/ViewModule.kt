package app.di10

import dagger.Module

/**
 * Declares no bindings; ViewSubcomponent still lists it among its modules.
 */
@Module
interface ViewModule {
}
