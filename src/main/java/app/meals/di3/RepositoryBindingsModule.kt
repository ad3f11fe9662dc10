/*
 * Maps three concrete classes onto the interfaces other code injects. Each @Provides method
 * returns its own argument, so every interface resolves to one shared instance.
 */
package app.meals.di3

import app.location.LocationOptions
import app.location.LocationOptionsRepository
import app.meals.data.MealsRepository
import app.meals.data.MealsRepositoryImpl
import app.restaurants.RestaurantService
import app.restaurants.RewardsRestaurantService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RepositoryBindingsModule {

    @Provides
    @Singleton
    fun bindMealsRepository(impl: LocationOptionsRepository): LocationOptions = impl

    /**
     * MealsRepositoryModule's QrCodeRepository receives the MealsRepository and RestaurantService
     * bound here.
     */
    @Provides
    @Singleton
    fun bindMealsUserRepository(mealsUserRepository: MealsRepositoryImpl): MealsRepository = mealsUserRepository

    @Provides
    @Singleton
    fun bindRestaurantRepository(restaurantRepo: RewardsRestaurantService): RestaurantService = restaurantRepo
}
