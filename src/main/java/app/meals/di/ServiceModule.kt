/*
 * Groups the meals data layer's Dagger modules into one include: network, Retrofit, repository
 * bindings and repositories, database, and the places module from app.di.factories4.
 */
package app.meals.di

import app.depot.RetrofitMealsModule
import app.di.factories4.PlacesModule as MealsPlacesModule
import app.meals.di3.MealsRepositoryModule
import app.meals.di3.RepositoryBindingsModule
import app.providers.network.MealsModule
import com.talmetec.meals.domain.database.MealsDatabaseModule
import dagger.Module

@Module(includes = [MealsModule::class, RetrofitMealsModule::class, RepositoryBindingsModule::class, MealsPlacesModule::class, MealsRepositoryModule::class, MealsDatabaseModule::class])
internal interface ServiceModule
