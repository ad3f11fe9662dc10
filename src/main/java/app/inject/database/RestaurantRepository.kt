/*
 * Declares the suspend contract for restaurant data: the server time, single lookups by id in
 * compact or detailed form, and lists filtered by one or many dining services or by search terms,
 * each returned as a Result.
 */
package app.inject.database

import app.discovery.Restaurant
import app.discovery.RestaurantCompact
import java.time.OffsetDateTime
import kotlin.Result

/**
 * Repository abstraction for restaurant lookups and searches.
 */
interface RestaurantRepository {
    suspend fun getServerTime(): Result<OffsetDateTime>
    suspend fun getRestaurants(): Result<String>
    /**
     * Gives the compact form for an id, while getRestaurantDetails gives the full Restaurant.
     */
    suspend fun getRestaurantById(id: String): Result<RestaurantCompact>
    suspend fun getRestaurantDetails(id: String): Result<Restaurant>

    suspend fun loadRestaurantsByServiceType(serviceType: RestaurantCompact.DiningService): Result<List<RestaurantCompact>>
    suspend fun loadRestaurantsByServiceTypes(serviceTypes: List<RestaurantCompact.DiningService>): Result<List<RestaurantCompact>>
    /**
     * Takes search terms together with the service types to search within.
     */
    suspend fun searchRestaurants(
        searchTerms: List<String>,
        serviceTypes: List<RestaurantCompact.DiningService>
    ): Result<List<RestaurantCompact>>
}
