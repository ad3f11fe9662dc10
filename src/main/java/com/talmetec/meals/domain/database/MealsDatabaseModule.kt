/*
 * Dagger module providing one DistanceCalculator, built with no arguments, per singleton-scoped
 * component.
 */
package com.talmetec.meals.domain.database

import dagger.Module
import dagger.Provides
import meals.pizzadelivery.DistanceCalculator
import javax.inject.Singleton

@Module
object MealsDatabaseModule {

    @Provides
    @Singleton
    fun provideGeoCoordinateHelper(): DistanceCalculator {
        return DistanceCalculator()
    }
}
