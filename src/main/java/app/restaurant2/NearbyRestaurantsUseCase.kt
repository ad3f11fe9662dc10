/*
 * Asks the restaurant service for the closest dine-out restaurants around a point. It converts the
 * LatLong into a UserLocation2 and passes the distance and count on as radius and limit, returning
 * the service's Single unchanged.
 */
package app.restaurant2

import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.geo.LatLong
import app.restaurants.RestaurantService
import io.reactivex.Single
import javax.inject.Inject

class NearbyRestaurantsUseCase @Inject constructor(
    private val restaurantRepo: RestaurantService
) {
    companion object

    fun fetchNearbyRestaurants(userLocation: LatLong, maxDistance: Float, restaurantsCount: Int): Single<List<RestaurantCompact>> {
        return restaurantRepo.getClosestRestaurants(
            listOf(RestaurantCompact.DiningService.DINE_OUT),
            UserLocation2(userLocation.latitude, userLocation.longitude),
            radius = maxDistance,
            limit = restaurantsCount
            )
    }
}
