/*
 * Builds an Address from a restaurant address by joining building, street, town and postcode into
 * one display line; a null town or postcode becomes an empty string.
 */
package app.meals.mapping

import app.discovery.Restaurant
import app.restaurant.model.Address
import restaurant.availability.DistanceFormatter
import javax.inject.Inject

class RestaurantAddressMapper @Inject constructor() {

    fun toRestaurantAddress(address: Restaurant.RestaurantAddress) =
        Address(
            formattedAddress = address.run {
                DistanceFormatter.joinAddress(building, street, town, postcode)
            },
            cityName = address.town.orEmpty(),
            postcode = address.postcode.orEmpty(),
        )
}
