/*
 * Contract for recording banner click and show events from banner analytics data.
 */
package app.meals.analytics

interface MealsBannerTracker {
    fun trackClick(restaurantAnalyticsData: MealsBannerAnalyticsData)
    fun trackShow(restaurantAnalyticsData: MealsBannerAnalyticsData)
}
