/*
 * Reports search-screen actions to analytics and Swrve. Every tracked event goes through
 * trackEvent, which uses one category and screen name and prefixes the label with the category. It
 * also attaches custom dimensions, and every call here includes a service_type label from
 * RestaurantAnalytics. Restaurant selection also stores the name as a Swrve string attribute and
 * sends a Swrve event built from the restaurant's details.
 */
package di.cover

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.restaurant4.RestaurantAnalytics
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject

class SearchAnalyticsImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker
) : SearchAnalytics {

    companion object {
        private const val SEARCH_CATEGORY = "MeerkatApp_Meals_Search"
        private const val SEARCH_SCREEN_NAME = "MeerkatApp_Meals_Search"
        private const val LABEL_PLACES_RESULT = "PlacesResult"
        private const val LABEL_RESTAURANT_RESULT = "RestaurantResult"
        private const val LABEL_NO_RESULTS = "NoResults"
        private const val LABEL_CLEAR_SEARCH = "ClearSearch"
        private const val ACTION_ON_CLICK = "onClick"
        private const val ACTION_ON_QUERY = "onQuery"
        private const val KEY_SERVICE_TYPE = "service_type"
        private const val KEY_RESTAURANT_NAME_ID = "restaurant_name_id"
        private const val SWRVE_LAST_SEARCHED_RESTAURANT = "last_searched.restaurant"
        private const val SWRVE_SEARCH_USER_EVENT = "meals_search.select_restaurant"
    }

    /**
     * The customDimensions map is forwarded unchanged as the last argument of Analytics.sendEvent.
     */
    private fun trackEvent(label: String, action: String, customDimensions: Map<String, String>) {
        Analytics.sendEvent(
            analyticsTracker,
            SEARCH_CATEGORY,
            action,
            Analytics.joinWithUnderscore(SEARCH_CATEGORY, label),
            SEARCH_SCREEN_NAME,
            customDimensions
        )
    }

    override fun onPlaceResultSelected(placeName: String, serviceType: ServiceType) {
        trackEvent(
            Analytics.joinWithUnderscore(LABEL_PLACES_RESULT, placeName),
            ACTION_ON_CLICK,
            mapOf(KEY_SERVICE_TYPE to RestaurantAnalytics.serviceTypeLabel(serviceType))
        )
    }

    override fun onRestaurantSelected(id: String, name: String, city: String?, postcode: String?, serviceType: ServiceType) {
        // Computed once so the analytics dimension and the Swrve params carry the same service
        // type label.
        val serviceTypeName = RestaurantAnalytics.serviceTypeLabel(serviceType)
        trackEvent(
            LABEL_RESTAURANT_RESULT,
            ACTION_ON_CLICK,
            mapOf(KEY_RESTAURANT_NAME_ID to Analytics.joinWithPipe(name, id), KEY_SERVICE_TYPE to serviceTypeName)
        )
        // City and postcode stay nullable here and are passed to buildRestaurantParams as given.
        val restaurantParams = RestaurantAnalytics.buildRestaurantParams(name, city, postcode, serviceTypeName)

        // Records the name as a Swrve user attribute, alongside the one-off event sent with the
        // full parameters.
        swrveTracker.setStringAttribute(SWRVE_LAST_SEARCHED_RESTAURANT, name)
        swrveTracker.event(SWRVE_SEARCH_USER_EVENT, restaurantParams)
    }

    override fun onScreenViewed() {
        screenViewTracker.trackScreenView(SEARCH_SCREEN_NAME)
    }

    override fun onSearchQuery() {
        // Passes an empty label. Like the no-results and clear events, it hard-codes
        // ServiceType.DINE_OUT instead of taking a service type from the caller.
        trackEvent("", ACTION_ON_QUERY, mapOf(KEY_SERVICE_TYPE to RestaurantAnalytics.serviceTypeLabel(ServiceType.DINE_OUT)))
    }

    override fun onNoResultsShown() {
        trackEvent(LABEL_NO_RESULTS,
            ACTION_ON_QUERY,
            mapOf(KEY_SERVICE_TYPE to RestaurantAnalytics.serviceTypeLabel(ServiceType.DINE_OUT))
        )
    }

    override fun onSearchCleared() {
        trackEvent(LABEL_CLEAR_SEARCH, ACTION_ON_CLICK, mapOf(KEY_SERVICE_TYPE to RestaurantAnalytics.serviceTypeLabel(ServiceType.DINE_OUT)))
    }
}
