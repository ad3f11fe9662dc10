/*
 * Turns bulk API restaurants into database restaurants, keeping only those the RestaurantValidator
 * accepts and logging the ids it rejects. Each accepted restaurant is built from the address,
 * offers and flat-services mappers plus a diacritic-free name. The offers feed two mappers:
 * OffersMapper builds one record per offer, while FlatServicesMapper gets the services of all
 * offers merged into one list.
 */
package app.di.factories

import android.util.Log
import app.text.removeDiacritics
import com.talnemex.library.rewards.internal.api.models.BulkRestaurants
import com.talnemex.library.rewards.internal.database.DbCoordinates
import com.talnemex.library.rewards.internal.database.DbRestaurant
import com.talnemex.library.rewards.internal.database.filter.RestaurantValidator
import javax.inject.Inject

internal class RestaurantMapper @Inject constructor(
    private val addressMapper: AddressMapper,
    private val offersMapper: OffersMapper,
    private val flatServicesMapper: FlatServicesMapper,
    private val restaurantValidator: RestaurantValidator
) {

    companion object

    // Keeps the original name only when normalizing it changed something
    private fun String?.nullIfNormalized() = this?.takeIf { it != it.removeDiacritics() }

    /**
     * Each restaurant is validated before anything is mapped, so the nested mappers only see
     * accepted entries. The output keeps input order with rejected entries dropped.
     */
    fun map(restaurants: List<BulkRestaurants.Restaurant>): List<DbRestaurant> {
        // Gathers the rejected ids for the single log line written after mapping.
        val invalidRestaurantIds = mutableListOf<String>()
        // In the coordinates list, the first element is the latitude and the last is the
        // longitude. An empty list makes first() throw NoSuchElementException.
        val mappedRestaurants = restaurants.mapNotNull { restaurant ->
            when (restaurantValidator.isValid(restaurant)) {
                // name has its diacritics removed, and displayName keeps the original only
                // when that changed it, e.g. "Café" gives "Cafe" and "Café". flatServices is built
                // from the services of all offers.
                true -> DbRestaurant(
                    id = restaurant.id,
                    name = restaurant.name?.let { it.removeDiacritics() },
                    brand = restaurant.brand,
                    displayName = restaurant.name.nullIfNormalized(),
                    chainId = restaurant.chainId,
                    cuisines = restaurant.cuisines,
                    primaryImage = restaurant.primaryImageUrl,
                    address = addressMapper.map(restaurant.address),
                    coordinates = DbCoordinates(
                        longitude = restaurant.coordinates.last().toFloat(),
                        latitude = restaurant.coordinates.first().toFloat()
                    ),
                    offers = offersMapper.map(restaurant.offers),
                    flatServices = flatServicesMapper.map(restaurant.offers?.flatMap { offer -> offer.services })
                )
                // Returning null here is what makes mapNotNull drop the restaurant from the
                // result.
                false -> {
                    invalidRestaurantIds.add(restaurant.id)
                    null
                }
            }
        }
        // This logs at error level on every call, even when nothing was rejected, in which case
        // the list prints as [].
        Log.e("DbRestaurantMapper", "Invalid service type restaurant ids : $invalidRestaurantIds")
        return mappedRestaurants
    }
}
