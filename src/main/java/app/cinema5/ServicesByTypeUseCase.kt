/*
 * Loads restaurants offering one dining service, converting a repository failure or thrown
 * exception into a failed Result.
 */
package app.cinema5

import app.discovery.RestaurantCompact
import app.inject.database.RestaurantRepository
import javax.inject.Inject

/**
 * Use case to fetch [RestaurantCompact]s offering a user specified [RestaurantCompact.DiningService].
 */
class ServicesByTypeUseCase @Inject constructor(
    private val repository: RestaurantRepository
) {
    suspend operator fun invoke(serviceType: RestaurantCompact.DiningService): Result<List<RestaurantCompact>> {
        return kotlin.runCatching {
            val restaurants = repository.loadRestaurantsByServiceType(serviceType).getOrThrow()
            // Returns from invoke itself, because runCatching is inline; the list is passed on
            // unfiltered.
            return Result.success(restaurants)
        }
    }
}
