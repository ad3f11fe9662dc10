/*
 * Copies an API address model field by field into a restaurant address, for use by
 * JsonRestaurantMapper.
 */
package mappers

import app.discovery.Restaurant.RestaurantAddress
import com.talnemex.library.rewards.internal.api.models.JsonAddress
import javax.inject.Inject

class AddressMapper @Inject constructor() {
    fun mapAddress(jsonAddress: JsonAddress?) : RestaurantAddress? {
        // A null input returns null rather than an empty address.
        return jsonAddress?.let {
            RestaurantAddress(
                it.id,
                it.building,
                it.street,
                it.town,
                it.postcode,
                it.locality,
                it.county,
                it.country
            )
        }
    }
}
