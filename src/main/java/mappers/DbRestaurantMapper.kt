/*
 * Builds a compact restaurant from a database row, delegating the address and offers to the
 * injected mappers and converting coordinates itself.
 */
package mappers

import app.discovery.Coordinates
import app.discovery.RestaurantCompact
import com.talnemex.library.rewards.internal.database.DbCoordinates
import com.talnemex.library.rewards.internal.database.DbRestaurant
import javax.inject.Inject

class DbRestaurantMapper @Inject constructor(
    private val offerMapper: DbOfferMapper,
    private val addressMapper: DbAddressMapper
) {
    private fun mapCoordinates(dbCoordinates: DbCoordinates): Coordinates {
        // Latitude and longitude keep their stored order here, unlike the JSON mapper, which swaps
        // the list ends.
        return Coordinates(
            dbCoordinates.latitude,
            dbCoordinates.longitude
        )
    }

    internal fun mapRestaurant(dbRestaurant: DbRestaurant): RestaurantCompact {
        // Name and brand are trimmed and null becomes an empty string, so " Bistro " maps to
        // "Bistro"; missing offers become an empty list.
        return RestaurantCompact(
            dbRestaurant.id,
            dbRestaurant.name?.trim() ?: "",
            dbRestaurant.brand?.trim() ?: "",
            dbRestaurant.displayName,
            dbRestaurant.chainId,
            dbRestaurant.cuisines,
            dbRestaurant.primaryImage,
            addressMapper.mapAddress(dbRestaurant.address),
            mapCoordinates(dbRestaurant.coordinates),
            offers = dbRestaurant.offers?.map { o -> offerMapper.mapOffer(o) } ?: listOf()
        )
    }
}
