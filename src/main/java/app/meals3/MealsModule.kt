package app.meals3

import dagger.Module

/**
 * Holds no bindings; as a MealsSubcomponent module, anything added here reaches that subcomponent.
 */
@Module
interface MealsModule
