/*
 * Records meals home events, mostly through the injected AnalyticsTracker, while trackHomeViewed
 * reports to the screen view, Swrve and Firebase trackers instead. Every other public method maps
 * its arguments to a label, action, category and dimensions, then calls the private trackEvent.
 * trackEvent joins the category and label with an underscore and sends the category again as the
 * page name. Its defaults are onShow on the MealsHome list category with no dimensions, so callers
 * override only what differs. Small when-mappers turn location errors and service types into
 * labels.
 */
package app.meals.analytics

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.firebase.tracking.FirebaseEventsTracker
import app.restaurant4.RestaurantAnalytics
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject

class MealsHomeTrackerImpl @Inject constructor(
    private val tealiumTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
) : MealsHomeTracker {

    /**
     * A non-null serviceType replaces customDimensions entirely with a single service_type entry,
     * so callers that need more dimensions pass service_type inside customDimensions instead.
     */
    private fun trackEvent(
        label: String,
        action: String = "onShow",
        serviceType: ServiceType? = null,
        category: String = "MeerkatApp_Meals_MealsHome_List",
        customDimensions: Map<String, String> = emptyMap()
    ) {
        val trackingLabel = Analytics.joinWithUnderscore(
            category,
            label,
        )
        val dimensions = serviceType?.let {
            mapOf("service_type" to RestaurantAnalytics.serviceTypeLabel(it))
        } ?: customDimensions
        Analytics.sendEvent(
            tealiumTracker,
            category,
            action,
            trackingLabel,
            category,
            dimensions
        )
    }

    /**
     * Sends nothing to the AnalyticsTracker; the screen name it reports matches trackEvent's
     * default category.
     */
    override fun trackHomeViewed() {
        screenViewTracker.trackScreenView("MeerkatApp_Meals_MealsHome_List")
        swrveTracker.event("meals.home")
        firebaseEventsTracker.trackEvent("rewards_activity", mapOf("activity" to "meals"))
    }

    override fun trackBackClicked() {
        trackEvent(
            "BackCTA",
            action = "onClick",
            category = "MeerkatApp_Meals_TopNavBar"
        )
    }

    /**
     * Uses the default onShow action and list category, with the error state's screen label as the
     * event label.
     */
    override fun trackLocationErrorShown(locationErrorState: LocationErrorState) {
        trackEvent(screenTracking(locationErrorState))
    }

    private fun getLocationErrorCtaLabel(locationErrorState: LocationErrorState): String {
        return when (locationErrorState) {
            LocationErrorState.LOCATION_DISABLED -> "LocationEnableCTA"
            LocationErrorState.LOCATION_NOT_GRANTED -> "LocationGrantCTA"
            LocationErrorState.LOCATION_NOT_FOUND -> "SearchCTA"
        }
    }

    private fun screenTracking(locationErrorState: LocationErrorState): String {
        return when (locationErrorState) {
            LocationErrorState.LOCATION_DISABLED -> "LocationDisabled"
            LocationErrorState.LOCATION_NOT_GRANTED -> "LocationNotGranted"
            LocationErrorState.LOCATION_NOT_FOUND -> "NoLocationFound"
        }
    }

    // Service type for analytics mappings.
    private fun getService(serviceType: ServiceType): String {
        // Only DINE_OUT has a label; any other service type throws IllegalStateException, so
        // trackDineOutSwiped must receive DINE_OUT.
        return when (serviceType) {
            ServiceType.DINE_OUT -> "DineOut"
            else -> throw IllegalStateException()
        }
    }

    /**
     * onClick is passed positionally as the action.
     */
    override fun trackMemberCardClicked() {
        trackEvent(
            "MemberCard",
            "onClick",
            category = "MeerkatApp_Meals_TopNavBar"
        )
    }

    override fun trackSearchBarClicked() {
        trackEvent("SearchBar", action = "onClick")
    }

    /**
     * Adds service_type through customDimensions, which gives the same map trackEvent would build
     * from a serviceType argument.
     */
    override fun trackMapViewClicked(serviceType: ServiceType) {
        trackEvent(
            "MapViewCTA",
            action = "onClick",
            customDimensions = mapOf("service_type" to RestaurantAnalytics.serviceTypeLabel(serviceType))
        )
    }

    /**
     * The service-type label itself is the event label, under the list category.
     */
    override fun trackServiceSwiped(serviceType: ServiceType) {
        trackEvent(label = RestaurantAnalytics.serviceTypeLabel(serviceType), action = "onSwipe")
    }

    override fun trackLocationErrorClicked(locationErrorState: LocationErrorState) {
        trackEvent(getLocationErrorCtaLabel(locationErrorState), action = "onClick")
    }

    override fun trackLocationDetailsClicked() {
        trackEvent(
            "LocationDetails",
            action = "onClick",
            category = "MeerkatApp_Meals_TopNavBar"
        )
    }

    /**
     * serviceType goes positionally into trackEvent's third parameter, so the dimensions hold only
     * service_type.
     */
    override fun trackDineOutCtaClicked(serviceType: ServiceType) {
        trackEvent("DineOutCTA", action = "onClick", serviceType)
    }

    /**
     * Unlike trackServiceSwiped, this takes its label from getService and uses the map category.
     */
    override fun trackDineOutSwiped(serviceType: ServiceType) {
        trackEvent(
            getService(serviceType),
            action = "onSwipe",
            category = "MeerkatApp_Meals_MealsHome_Map"
        )
    }

    override fun trackRestaurantPinClicked(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    ) {
        // Sends service_type plus restaurant_name_id, which is formed by pipe-joining the name
        // before the id.
        trackEvent(
            "RestaurantPin",
            action = "onClick",
            category = "MeerkatApp_Meals_MealsHome_Map",
            customDimensions = mapOf(
                "service_type" to RestaurantAnalytics.serviceTypeLabel(serviceType),
                "restaurant_name_id" to Analytics.joinWithPipe(
                    restaurantName,
                    restaurantId
                )
            )
        )
    }

    override fun trackRestaurantSelected(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    ) {
        // Sends the same dimensions as the pin click, but on the default list category rather than
        // the map category.
        trackEvent(
            "RestaurantSelected",
            action = "onClick",
            customDimensions = mapOf(
                "service_type" to RestaurantAnalytics.serviceTypeLabel(serviceType),
                "restaurant_name_id" to Analytics.joinWithPipe(
                    restaurantName,
                    restaurantId
                ),
            )
        )
    }

    override fun trackSelectRestaurantClicked(
        serviceType: ServiceType,
        restaurantId: String,
        restaurantName: String
    ) {
        // Matches trackRestaurantPinClicked except for the SelectRestaurant label.
        trackEvent(
            "SelectRestaurant",
            action = "onClick",
            category = "MeerkatApp_Meals_MealsHome_Map",
            customDimensions = mapOf(
                "service_type" to RestaurantAnalytics.serviceTypeLabel(serviceType),
                "restaurant_name_id" to Analytics.joinWithPipe(
                    restaurantName, restaurantId
                )
            )
        )
    }

    companion object
}
