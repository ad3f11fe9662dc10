package app.restaurant4

import app.core.util.mapOfNotNull as toMap
import app.di.modules.SwrveEventTracker
import com.talmetec.meals.ui.common.model.main.ServiceType
import java.util.Locale
import analytics5.Clock

/**
 * Analytics helpers for restaurant events.
 */
object RestaurantAnalytics {

    /** Enum representing the method used to initiate a restaurant booking. */
    enum class BookType {
        CALL
    }

    /**
     * Tracks the most recent booking as user attributes in Swrve.
     */
    private fun trackLastBooking(
        swrveTracker: SwrveEventTracker,
        dateTimeProvider: Clock,
        restaurantAnalyticsData: RestaurantAnalyticsData
    ) {
        // Name is non-null in RestaurantAnalyticsData, so this attribute is always set.
        swrveTracker.setStringAttribute("last_booking_restaurant", restaurantAnalyticsData.name)
        // The booking time comes from the injected Clock rather than the system clock.
        val date = dateTimeProvider.getJodaDateTime().toDate()
        swrveTracker.setDateAttribute("last_booking_restaurant_time", date)
    }

    /**
     * Tracks a restaurant booking event and updates user attributes in Swrve.
     */
    fun trackBookingEvent(
        swrveTracker: SwrveEventTracker,
        dateTimeProvider: Clock,
        restaurantAnalyticsData: RestaurantAnalyticsData,
        bookType: BookType
    ) {
        // User attributes are updated before the booking event itself is sent.
        trackLastBooking(swrveTracker, dateTimeProvider, restaurantAnalyticsData)

        // Adds the booking method to the restaurant map, e.g. CALL gives book_method=call;
        // Locale.UK keeps the lowercasing independent of the device locale.
        swrveTracker.event(
            "meals_restaurant.book",
            restaurantAnalyticsData.toAnalyticsMap() + (
                "book_method" to bookType.name.lowercase(Locale.UK)
                )
        )
    }

    /**
     * Builds a map for restaurant-specific analytics params, leaving out missing values.
     *
     * @param restaurantName Optional name of the restaurant.
     * @param city Optional city where the restaurant is located.
     * @param postCode Optional postal code of the restaurant.
     * @param serviceType The service type (e.g., Dine-Out, PizzaDelivery).
     * @return Map of restaurant analytics key-value pairs.
     */
    fun buildRestaurantParams(
        restaurantName: String?,
        city: String?,
        postCode: String?,
        serviceType: String
    ): Map<String, String> =
        toMap(
            restaurantName?.let { "restaurant_name" to restaurantName },
            city?.let { "city_name" to city },
            postCode?.let { "restaurant_postcode" to postCode },
            "service_type" to serviceType
        )

    /** Maps a service type to its analytics label. */
    fun serviceTypeLabel(serviceType: ServiceType): String =
        when (serviceType) {
            // These labels are the values sent to analytics. The when has no else branch, so a new
            // ServiceType must be mapped here before it compiles.
            ServiceType.DINE_OUT -> "Dine-Out"
            ServiceType.PIZZA_DELIVERY -> "PizzaDelivery"
        }
}
