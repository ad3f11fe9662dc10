/*
 * When the graph requests RestaurantAnalyticsTracker or BannerAnalytics, Dagger supplies the
 * injectable RestaurantDetailsAnalytics or BannerTracker instead.
 */
package restaurant.details.di

import app.banner.BannerAnalytics
import app.banner.BannerTracker
import app.restaurant.RestaurantAnalyticsTracker
import app.restaurant.RestaurantDetailsAnalytics
import dagger.Binds
import dagger.Module

/**
 * Binds the restaurant details screen's trackers.
 */
@Module
interface RestaurantDetailsModule {
    @Binds
    fun bindAnalytics(impl: RestaurantDetailsAnalytics): RestaurantAnalyticsTracker

    @Binds
    fun bindBannerAnalytics(impl: BannerTracker): BannerAnalytics
}
