package app.di.controller

import app.meals.di2.CommonDetailsModule
import dagger.Module

/**
 * Adds no bindings itself; it only pulls in CommonDetailsModule.
 */
@Module(
    includes = [CommonDetailsModule::class]
)
interface RestaurantDetailsModule
