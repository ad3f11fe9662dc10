/*
 * Runs a text search for dine-out restaurants through the restaurant service, optionally around a
 * location, and sorts the results on the client.
 */
package app.restaurant2

import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.geo.LatLong
import app.restaurants.RestaurantService
import io.reactivex.Single
import javax.inject.Inject

class RestaurantSearchUseCase @Inject constructor(
    private val restaurantRepo: RestaurantService
) {
    companion object

    /**
     * Radius defaults to null and limit defaults to 150; a null location is passed on as null.
     */
    fun searchRestaurants(searchText: String, setLocation: LatLong?, radius: Float? = null, limit: Int? = 150): Single<List<RestaurantCompact>> {
        val userLocation = setLocation?.let { setLocation ->
            UserLocation2(setLocation.latitude, setLocation.longitude)
        }
        return restaurantRepo
            .searchRestaurants(
                searchText,
                listOf(RestaurantCompact.DiningService.DINE_OUT),
                userLocation,
                radius,
                limit
            )
            .map { restaurants ->
                restaurants.sortedWith(compareBy({ it.distance }, { it.name }))
            }
    }
}
