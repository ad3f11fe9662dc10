package app.meals.map

import dagger.Binds
import dagger.Module
import meals.map.analytics.MapAnalytics
import meals.map.analytics.MapAnalyticsTracker

/**
 * Binds the map's analytics; listed in MealsMapSubcomponent's modules.
 */
@Module
interface MealsMapModule {
    @Binds
    fun bindAnalytics(impl: MapAnalyticsTracker): MapAnalytics
}
