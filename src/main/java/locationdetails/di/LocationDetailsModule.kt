package locationdetails.di

import dagger.Module

/**
 * Declares no bindings, but the subcomponent lists it, so it must remain a module.
 */
@Module
interface LocationDetailsModule
