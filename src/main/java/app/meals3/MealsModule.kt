package app.meals3

import dagger.Binds
import dagger.Module

/**
 * Binds the contact dialog's analytics for MealsSubcomponent.
 */
@Module
interface MealsModule {
    @Binds
    fun bindWarningActions(impl: MealsWarningTracker): MealsWarningActions
}
