package restaurant.details.di

import dagger.Module

/**
 * Declares no bindings of its own.
 */
@Module
interface RestaurantDetailsModule
