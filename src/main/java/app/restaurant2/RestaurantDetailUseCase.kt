/*
 * Looks up one restaurant by id from the restaurant service's stored restaurants and returns its
 * Single unchanged.
 */
package app.restaurant2

import app.discovery.RestaurantCompact
import app.restaurants.RestaurantService
import io.reactivex.Single
import javax.inject.Inject

class RestaurantDetailUseCase @Inject constructor(
    private val restaurantRepo: RestaurantService
) {
    fun fetchRestaurant(id: String): Single<RestaurantCompact> = restaurantRepo.getStoredRestaurant(id)
}
