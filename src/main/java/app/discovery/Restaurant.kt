/*
 * Immutable data model for a restaurant listing: the top-level class holds identity, contact and
 * booking details, location, cuisines and offers, and its nested classes describe addresses,
 * offers, weekly availability and excluded date ranges. As data classes they get value equality,
 * copy and toString from Kotlin; no logic runs here.
 */
package app.discovery

import java.time.Instant

/**
 * Nullable fields may be absent, while lists are non-null but may be empty.
 */
data class Restaurant(
    val id: String,
    val name: String,
    val website: String?,
    val primaryImage: String?,
    val secondaryImages: List<String>,
    val bookingTelephone: String?,
    val isBookingRequired: Boolean,
    val bookingEmail: String?,
    val bookingUrl: String?,
    val description: String?,
    val coordinates: Coordinates,
    val distance: Float?,
    val address: RestaurantAddress?,
    val chainId: String?,
    val cuisines: List<Cuisine>,
    val brandId: String,
    val offers: List<RestaurantOffer>,
) {
    data class Cuisine(
        val id: String,
        val name: String,
    )

    data class RestaurantAddress(
        val id: String?,
        val building: String?,
        val street: String?,
        val town: String?,
        val postcode: String?,
        val locality: String?,
        val county: String?,
        val country: String?,
    )

    /**
     * Redemption is the only nullable field of an offer.
     */
    data class RestaurantOffer(
        val name: String,
        val shortName: String,
        val extendedName: String,
        val summary: String,
        val availability: OfferAvailability,
        val exclusions: List<Exclusion>,
        val maxDiners: Int,
        val services: List<OfferService>,
        val redemption: Redemption?,
    ) {
        /**
         * One field per weekday rather than a map, so all seven days must be supplied.
         */
        data class OfferAvailability(
            val monday: Day,
            val tuesday: Day,
            val wednesday: Day,
            val thursday: Day,
            val friday: Day,
            val saturday: Day,
            val sunday: Day,
        ) {
            /**
             * The two flags are independent, so a day may be open in daytime, evening, both or
             * neither.
             */
            data class Day(
                val day: Boolean,
                val evening: Boolean,
            )
        }

        /**
         * Instant bounds mark points on the UTC timeline, independent of any time zone.
         */
        data class Exclusion(
            val startDate: Instant,
            val endDate: Instant,
        )

        /**
         * DINE_OUT is the only constant, so a services list can hold only that value, possibly
         * repeated.
         */
        enum class OfferService {
            DINE_OUT
        }
    }
}
