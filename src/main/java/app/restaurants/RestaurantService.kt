/*
 * Declares the restaurant lookups used by the app, each returned as an RxJava Single: the full
 * list as a string, one restaurant by id, a stored compact restaurant, restaurants near a
 * location, and a text search. It also holds a mutable CoffeeConfiguration.
 */
package app.restaurants

import app.di.onboarding.CoffeeConfiguration
import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import app.discovery.UserLocation
import io.reactivex.Single

interface RestaurantService {
    var coffeeConfiguration: CoffeeConfiguration
    fun getRestaurants(): Single<String>

    fun getRestaurant(id: String, userLocation: UserLocation?): Single<Restaurant>

    /**
     * userLocation defaults to null here, so callers may leave it out.
     */
    fun getStoredRestaurant(id: String, userLocation: UserLocation? = null): Single<RestaurantCompact>

    fun getClosestRestaurants(
        services: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation,
        radius: Float,
        limit: Int?
    ): Single<List<RestaurantCompact>>

    fun searchRestaurants(
        searchText: String,
        services: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation?,
        radius: Float?,
        limit: Int?
    ): Single<List<RestaurantCompact>>
}
