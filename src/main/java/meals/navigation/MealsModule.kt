package meals.navigation

import dagger.Module

/**
 * Declares no bindings or provider methods.
 */
@Module
interface MealsModule
