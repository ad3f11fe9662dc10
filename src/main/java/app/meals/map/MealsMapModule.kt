package app.meals.map

import dagger.Module

/**
 * Declares no bindings; listed in MealsMapSubcomponent's modules.
 */
@Module
interface MealsMapModule {}
