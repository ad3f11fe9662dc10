package movies.membership

import dagger.Module

/**
 * Declares no bindings, so the subcomponent gains nothing extra from it.
 */
@Module
interface VelleNixModule
