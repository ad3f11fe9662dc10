/*
 * Declares the analytics hooks for restaurant detail interactions. There is one method for each
 * tap or view, and each takes a RestaurantAnalyticsData describing the restaurant involved.
 * Callers only say what the user did, and the implementation decides which events, categories and
 * dimensions to send.
 */
package app.restaurant

import app.restaurant4.RestaurantAnalyticsData

interface RestaurantAnalyticsTracker {
    fun trackTsAndCsClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackWebsiteClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackHelpCentreClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackBackClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackTwoForOneClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackDirectionsClick(analyticsData: RestaurantAnalyticsData)
    fun trackOfferExclusionsClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackMemberCardUseClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackDetailsView(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackCallToBookClick(restaurantAnalyticsData: RestaurantAnalyticsData)
}
