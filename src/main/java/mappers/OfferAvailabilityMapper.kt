/*
 * Copies an offer's weekly availability from the API shape, converting each day's day and evening
 * values through the same helper. JsonOfferMapper calls it once per offer.
 */
package mappers

import app.discovery.Restaurant.RestaurantOffer
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant
import javax.inject.Inject

class OfferAvailabilityMapper @Inject constructor() {
    private fun mapDay(jsonDay: JsonRestaurant.JsonOffer.JsonDay): RestaurantOffer.OfferAvailability.Day {
        return RestaurantOffer.OfferAvailability.Day(
            jsonDay.day,
            jsonDay.evening
        )
    }

    fun mapAvailability(jsonAvailability: JsonRestaurant.JsonOffer.JsonAvailability): RestaurantOffer.OfferAvailability {
        // Days are passed by position from Monday to Sunday, so their order must match the
        // OfferAvailability constructor.
        return RestaurantOffer.OfferAvailability(
            mapDay(jsonAvailability.monday),
            mapDay(jsonAvailability.tuesday),
            mapDay(jsonAvailability.wednesday),
            mapDay(jsonAvailability.thursday),
            mapDay(jsonAvailability.friday),
            mapDay(jsonAvailability.saturday),
            mapDay(jsonAvailability.sunday)
        )
    }
}
