package view.injection

import dagger.Module

/**
 * Has no bindings of its own; ViewSubcomponent lists it as a module.
 */
@Module
interface ViewModule
