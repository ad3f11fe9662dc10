/*
 * Converts one restaurant's API offers into domain offers, one per input and in the same order.
 * Availability and service types go to injected mappers, while exclusions and redemption are
 * converted here.
 */
package mappers

import app.discovery.Redemption
import app.discovery.Restaurant.RestaurantOffer
import com.talnemex.library.rewards.internal.api.models.JsonRedemption
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant
import java.time.Instant
import javax.inject.Inject

class JsonOfferMapper @Inject constructor(
    private val offerAvailabilityMapper: OfferAvailabilityMapper,
    private val serviceTypeMapper: ServiceTypeMapper
) {
    private fun mapExclusions(exclusions: List<JsonRestaurant.JsonOffer.JsonExclusion>)
            : List<RestaurantOffer.Exclusion>
    {
        // Each start and end string must be in ISO-8601 instant form; otherwise Instant.parse
        // throws DateTimeParseException and the whole offer list fails.
        return exclusions.map {
            RestaurantOffer.Exclusion(Instant.parse(it.startDate), Instant.parse(it.endDate))
        }
    }

    private fun mapRedemption(jsonRedemption: JsonRedemption)
            : Redemption
    {
        return Redemption(
            jsonRedemption.redemptionCodeRequired,
            jsonRedemption.ratePlanId
        )
    }

    fun mapOffers(jsonOffers: List<JsonRestaurant.JsonOffer>)
            : List<RestaurantOffer>
    {
        return jsonOffers.map {
            // Service mapping throws for any name other than Dine-Out, so one unknown service
            // fails the entire list.
            RestaurantOffer(
                it.name,
                it.shortName,
                it.extendedName,
                it.summary,
                offerAvailabilityMapper.mapAvailability(it.availability),
                mapExclusions(it.exclusions),
                it.maxDiners,
                serviceTypeMapper.mapServices(it.services),
                mapRedemption(it.redemption)
            )
        }
    }
}
