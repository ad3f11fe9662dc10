/*
 * Defines the click events a map screen reports; the pin and cluster events take the MapMode so
 * the implementation can tell which parent screen showed the map.
 */
package meals.map.analytics

import app.meals.map.MapMode
import app.restaurant4.RestaurantAnalyticsData

interface MapAnalytics {
    fun trackClusterClick(mapViewParentScreen: MapMode)
    fun trackRestaurantPinClick(
        restaurantName: String,
        restaurantId: String,
        mapViewParentScreen: MapMode
    )

    fun trackDirectionsClick()
    fun trackCentreUserClick()
    fun trackCloseClick()
    fun trackCallToBookClick(restaurantAnalyticsData: RestaurantAnalyticsData)
    fun trackRestaurantDetailsClick(restaurantName: String, restaurantId: String)
}
