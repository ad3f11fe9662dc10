package valdeno.di

import dagger.Module

/**
 * Declares no bindings yet, though ValdeNoSubcomponent still lists it.
 */
@Module
interface ValdeNoModule {

}
