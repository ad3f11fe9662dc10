/*
 * Finds dine-out restaurants near a rewards user location and maps them into RestaurantItem values
 * for display. The public entry point converts the UserLocation through LocationMapper, then
 * fetchRestaurants queries the service with a fixed radius and limit. A failed or impossible
 * lookup results in an empty list instead of an error.
 */
package app.restaurant2

import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.mapper.LocationMapper
import app.meals.pins.RestaurantItem
import app.restaurants.RestaurantService
import app.dalretec.StoredRestaurantMapper
import com.talmetec.common.product.domain.models.UserLocation
import io.reactivex.Observable
import javax.inject.Inject

class RewardsNearbyRestaurantsUseCase @Inject constructor(
    private val restaurantRepo: RestaurantService,
    private val rewardsUserLocationMapper: LocationMapper,
    private val restaurantItemFactory: StoredRestaurantMapper
) {

    companion object

    /**
     * A null location returns an empty list at once without calling the service, and the query
     * always uses a radius of 1000f and a limit of 200.
     */
    private fun fetchRestaurants(rewardsUserLocation: UserLocation2?): Observable<List<RestaurantItem>> {
        return rewardsUserLocation?.let {
            restaurantRepo
                .getClosestRestaurants(
                    listOf(RestaurantCompact.DiningService.DINE_OUT),
                    rewardsUserLocation,
                    radius = 1000f,
                    limit = 200
                ).map {
                    restaurantItemFactory.mapRestaurants(it)
                }
                .toObservable() // Convert the Single to an Observable
                .onErrorReturnItem(emptyList())
        } ?: Observable.just(emptyList())
    }

    fun getNearbyRestaurants(location: UserLocation) = fetchRestaurants(rewardsUserLocationMapper.toLatLng(location))
}
