/*
 * Reports restaurant-detail clicks and views. Click events go through Analytics.sendEvent on the
 * AnalyticsTracker, and screen views and Swrve events go to the other two trackers. Most clicks
 * use trackEvent, which sends service_type only when it is known. Website and directions use
 * trackPairedEvent, which always sends service_type and falls back to DINE_OUT. The class holds no
 * mutable state, so its methods can be called in any order.
 */
package app.restaurant

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.restaurant4.RestaurantAnalytics
import app.restaurant4.RestaurantAnalyticsData
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject
import analytics5.Clock

class RestaurantDetailsAnalytics @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val dateTimeProvider: Clock,
    private val swrveTracker: SwrveEventTracker
) : RestaurantAnalyticsTracker {

    /**
     * Every event sent here uses the fixed RestaurantDetails category and screen name. The label
     * becomes that category joined with the given label by an underscore.
     */
    private fun trackEvent(label: String, restaurantAnalyticsData: RestaurantAnalyticsData, action: String) {
        val attributes = mutableMapOf<String, String>()
        // When serviceType is null, the service_type key is left out entirely rather than filled
        // with a default.
        restaurantAnalyticsData.serviceType?.let { serviceType ->
            attributes["service_type"] = RestaurantAnalytics.serviceTypeLabel(serviceType)
        }
        attributes["restaurant_name_id"] = Analytics.joinWithPipe(
            restaurantAnalyticsData.name,
            restaurantAnalyticsData.id
        )

        Analytics.sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Meals_RestaurantDetails",
            action = action,
            label = Analytics.joinWithUnderscore("MeerkatApp_Meals_RestaurantDetails", label),
            screenName = "MeerkatApp_Meals_RestaurantDetails",
            customDimensions = attributes
        )
    }

    /**
     * Unlike the fixed screen name used for click events, this name includes the restaurant's name
     * and id. It is used for screen views and for the two-for-one event.
     */
    private fun screenName(restaurantAnalyticsData: RestaurantAnalyticsData): String =
        Analytics.joinWithUnderscore(
            "MeerkatApp_Meals_RestaurantDetails",
            restaurantAnalyticsData.name,
            restaurantAnalyticsData.id
        )

    /**
     * The action is always onClick, and both dimensions are always present in the resulting map.
     */
    private fun trackPairedEvent(label: String, analyticsData: RestaurantAnalyticsData) {
        Analytics.sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Meals_RestaurantDetails",
            action = "onClick",
            label = Analytics.joinWithUnderscore("MeerkatApp_Meals_RestaurantDetails", label),
            screenName = "MeerkatApp_Meals_RestaurantDetails",
            customDimensions = mapOf(
                "restaurant_name_id" to Analytics.joinWithPipe(analyticsData.name, analyticsData.id),
                "service_type" to
                    RestaurantAnalytics.serviceTypeLabel(analyticsData.serviceType ?: ServiceType.DINE_OUT)
            )
        )
    }

    /**
     * Terms and conditions, help centre, back, offer exclusions and member card clicks all go
     * through trackEvent with the onClick action.
     */
    override fun trackTsAndCsClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackEvent("TsAndCs", restaurantAnalyticsData, "onClick")

    /**
     * Website and directions clicks use the paired variant, so their service_type is never
     * missing.
     */
    override fun trackWebsiteClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackPairedEvent("Website", restaurantAnalyticsData)

    override fun trackHelpCentreClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackEvent(
            label = "HelpCentre",
            restaurantAnalyticsData = restaurantAnalyticsData,
            action = "onClick"
        )

    override fun trackBackClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackEvent("BackCTA", restaurantAnalyticsData, "onClick")

    /**
     * Sends to the TopNavBar category with no custom dimensions. Only the screen name links this
     * event to the restaurant.
     */
    override fun trackTwoForOneClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        Analytics.sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Meals_TopNavBar",
            action = "onClick",
            label = Analytics.joinWithUnderscore(
                "MeerkatApp_Meals_TopNavBar",
                "2For1"
            ),
            screenName = screenName(restaurantAnalyticsData)
        )

    override fun trackDirectionsClick(analyticsData: RestaurantAnalyticsData) =
        trackPairedEvent("GetDirections", analyticsData)

    override fun trackOfferExclusionsClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackEvent("SeeOfferExclusions", restaurantAnalyticsData, "onClick")

    override fun trackMemberCardUseClick(restaurantAnalyticsData: RestaurantAnalyticsData) =
        trackEvent(
            label = "UsemembercardCTA",
            restaurantAnalyticsData = restaurantAnalyticsData,
            action = "onClick"
        )

    /**
     * Sends a screen view keyed by the restaurant-specific name and, separately, a Swrve event
     * built from the data's own analytics map.
     */
    override fun trackDetailsView(restaurantAnalyticsData: RestaurantAnalyticsData) {
        screenViewTracker.trackScreenView(screenName(restaurantAnalyticsData))
        swrveTracker.event("meals_restaurant.details", restaurantAnalyticsData.toAnalyticsMap())
    }

    /**
     * Sends two events for one tap: the standard click event first, then a booking event.
     */
    override fun trackCallToBookClick(restaurantAnalyticsData: RestaurantAnalyticsData) {
        trackEvent(
            label = "CallToBook",
            restaurantAnalyticsData = restaurantAnalyticsData,
            action = "onClick"
        )
        // Only this method uses dateTimeProvider; it is passed to the shared booking helper with
        // the booking type CALL.
        RestaurantAnalytics.trackBookingEvent(
            swrveTracker = swrveTracker,
            dateTimeProvider = dateTimeProvider,
            restaurantAnalyticsData = restaurantAnalyticsData,
            bookType = RestaurantAnalytics.BookType.CALL
        )
    }
}
