/*
 * Loads one restaurant by id from RestaurantRepository. When a user location is given, it also
 * fills in the restaurant's distance from that location using DistanceCalculator.
 */
package app.cinema5

import app.discovery.Restaurant
import app.discovery.UserLocation2
import app.inject.database.RestaurantRepository
import app.text.DistanceCalculator
import javax.inject.Inject

class StoreDetailLoader @Inject constructor(
    private val repository: RestaurantRepository,
    private val geoCoordinateHelper: DistanceCalculator,
) {
    suspend fun getStoreDetails(id: String, userLocation: UserLocation2?): Result<Restaurant> = try {
        userLocation?.let {
            val storeResult = repository.getRestaurantDetails(id)
            // A failed lookup is returned as is, so distance is computed only for a loaded
            // restaurant, and getOrThrow cannot throw here.
            if (storeResult.isSuccess) {
                val store = storeResult.getOrThrow()
                Result.success(
                    store.copy(
                        distance = geoCoordinateHelper.distanceBetween(
                            store.coordinates,
                            userLocation
                        )
                    )
                )
            } else {
                storeResult
            }
        } ?: repository.getRestaurantDetails(id)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
