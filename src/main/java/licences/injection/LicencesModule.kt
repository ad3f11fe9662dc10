package licences.injection

import dagger.Module

/**
 * Has no bindings of its own; LicencesSubcomponent lists it as a module.
 */
@Module
interface LicencesModule
