/*
 * Sends map click events to the Tealium-style AnalyticsTracker through Analytics.sendEvent, with
 * one extra Swrve booking event for call-to-book. Each public method picks a category, label and
 * screen name and passes them to the private trackEvent helper. Only pin and cluster clicks depend
 * on MapMode; the restaurant summary actions always report the home map screen. The class holds no
 * mutable state, so calls can come in any order.
 */
package meals.map.analytics

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.meals.map.MapMode
import app.restaurant4.RestaurantAnalytics
import app.restaurant4.RestaurantAnalyticsData
import javax.inject.Inject
import analytics5.Clock

class MapAnalyticsTracker @Inject constructor(
    private val tealiumTracker: AnalyticsTracker,
    private val swrveTracker: SwrveEventTracker,
    private val dateTimeProvider: Clock
) : MapAnalytics {

    /**
     * The when has no else branch, so it must cover every MapMode entry; adding an entry to
     * MapMode will not compile until a screen name is added here.
     */
    private fun toScreenName(mapViewParentScreen: MapMode): String =
        when (mapViewParentScreen) {
            MapMode.PLACES_SEARCH_RESULTS -> "MeerkatApp_Meals_Search_PlacesResult_Map"
            MapMode.HOME -> "MeerkatApp_Meals_MealsHome_Map"
        }

    /**
     * The screen name defaults to the category, and customDimensions, when given, is sent as the
     * single key "restaurant_name_id"; when it is null an empty map is sent.
     */
    private fun trackEvent(
        category: String,
        label: String,
        screenName: String = category,
        customDimensions: String? = null
    ) {
        // The label is not sent bare: it is combined with the category through
        // Analytics.joinWithUnderscore, and the action is always "onClick".
        Analytics.sendEvent(
            tealiumTracker,
            category = category,
            action = "onClick",
            label = Analytics.joinWithUnderscore(category, label),
            screenName = screenName,
            customDimensions = customDimensions?.let { mapOf("restaurant_name_id" to it) }
                ?: emptyMap()
        )
    }

    override fun trackClusterClick(mapViewParentScreen: MapMode) {
        trackEvent(toScreenName(mapViewParentScreen), "Cluster")
    }

    override fun trackRestaurantPinClick(
        restaurantName: String,
        restaurantId: String,
        mapViewParentScreen: MapMode
    ) {
        // Here the category and screen name are the same value, so passing the screen name
        // explicitly gives the same result as the default.
        trackEvent(
            toScreenName(mapViewParentScreen),
            "RestaurantPin",
            toScreenName(mapViewParentScreen),
            Analytics.joinWithPipe(restaurantName, restaurantId)
        )
    }

    override fun trackDirectionsClick() {
        // Summary actions use a category built from the home map screen plus "RestaurantSummary",
        // while the screen name stays the plain home map screen.
        trackEvent(
            Analytics.joinWithUnderscore("MeerkatApp_Meals_MealsHome_Map", "RestaurantSummary"),
            "Directions",
            "MeerkatApp_Meals_MealsHome_Map"
        )
    }

    override fun trackCentreUserClick() {
        trackEvent("MeerkatApp_Meals_MealsHome_Map", "CentreUser")
    }

    override fun trackCloseClick() {
        trackEvent(
            Analytics.joinWithUnderscore("MeerkatApp_Meals_MealsHome_Map", "RestaurantSummary"),
            "CloseCTA",
            "MeerkatApp_Meals_MealsHome_Map"
        )
    }

    override fun trackCallToBookClick(restaurantAnalyticsData: RestaurantAnalyticsData) {
        trackEvent(
            Analytics.joinWithUnderscore("MeerkatApp_Meals_MealsHome_Map", "RestaurantSummary"),
            "CallToBook",
            screenName = "MeerkatApp_Meals_MealsHome_Map"
        )
        // Called after the Tealium event, so one call-to-book tap produces both events; the
        // booking event uses the injected Clock and the CALL book type.
        RestaurantAnalytics.trackBookingEvent(
            swrveTracker,
            dateTimeProvider,
            restaurantAnalyticsData,
            RestaurantAnalytics.BookType.CALL
        )
    }

    override fun trackRestaurantDetailsClick(restaurantName: String, restaurantId: String) {
        trackEvent(
            Analytics.joinWithUnderscore("MeerkatApp_Meals_MealsHome_Map", "RestaurantSummary"),
            "RestaurantDetails",
            screenName = "MeerkatApp_Meals_MealsHome_Map",
            customDimensions = Analytics.joinWithPipe(restaurantName, restaurantId)
        )
    }

    companion object
}
