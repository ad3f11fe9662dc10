package app.di.controller

import app.meals.di2.CommonDetailsModule
import dagger.Binds
import dagger.Module

/**
 * Pulls in CommonDetailsModule and binds the home banner's presenter.
 */
@Module(
    includes = [CommonDetailsModule::class]
)
interface RestaurantDetailsModule {
    @Binds
    fun bindPresenter(impl: RestaurantDetailsPresenterImpl): RestaurantDetailsPresenter
}
