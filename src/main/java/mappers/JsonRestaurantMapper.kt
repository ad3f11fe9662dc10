/*
 * Converts one API restaurant into the domain Restaurant, delegating the address and offers to
 * injected mappers and cleaning up coordinates, cuisines and images itself. Missing optional lists
 * become empty, and entries that lack required parts are dropped.
 */
package mappers

import app.discovery.Coordinates
import app.discovery.Restaurant
import app.discovery.Restaurant.Cuisine
import com.talnemex.library.rewards.internal.api.models.JsonRestaurant
import javax.inject.Inject

class JsonRestaurantMapper @Inject constructor(
    private val addressMapper: AddressMapper,
    private val offerMapper: JsonOfferMapper
) {
    private fun mapCoordinates(coordinates: List<Float>): Coordinates {
        // The last element becomes the first Coordinates argument, so [-0.12, 51.5] gives (51.5,
        // -0.12), matching the latitude-then-longitude order used in DbRestaurantMapper; an empty
        // list throws NoSuchElementException.
        return Coordinates(coordinates.last(), coordinates.first())
    }

    private fun mapCuisines(jsonCuisines: List<JsonRestaurant.JsonCuisine>?)
            : List<Cuisine>
    {
        return jsonCuisines?.mapNotNull {
            val cuisineId = it.id
            val cuisineName = it.name
            // A cuisine is kept only when both its id and its name are present; if either is null,
            // that entry is dropped.
            if ( cuisineId != null && cuisineName != null) {
                Cuisine(
                    cuisineId,
                    cuisineName
                )
            } else null
        } ?: listOf()
    }

    private fun mapImages(jsonImages: List<JsonRestaurant.JsonImage>?): List<String> {
        // Images without an href are skipped.
        return jsonImages?.mapNotNull {
            it.href
        } ?: listOf()
    }

    fun mapRestaurant(jsonRestaurant: JsonRestaurant): Restaurant {
        return Restaurant(
            jsonRestaurant.id,
            jsonRestaurant.name,
            jsonRestaurant.website,
            jsonRestaurant.primaryImage?.href,
            mapImages(jsonRestaurant.images),
            jsonRestaurant.bookingTelephone,
            jsonRestaurant.isBookingRequired,
            jsonRestaurant.bookingEmail,
            jsonRestaurant.bookingUrl,
            jsonRestaurant.description,
            mapCoordinates(jsonRestaurant.geo.coordinates),
            jsonRestaurant.distance?.toFloat(),
            addressMapper.mapAddress(jsonRestaurant.address),
            jsonRestaurant.chain?.id,
            mapCuisines(jsonRestaurant.cuisines),
            jsonRestaurant.brand,
            offerMapper.mapOffers(jsonRestaurant.offers)
        )
    }
}
