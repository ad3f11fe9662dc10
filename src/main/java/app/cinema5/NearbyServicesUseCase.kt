/*
 * Loads restaurants for the requested dining services, attaches each one's distance from the user,
 * keeps those within the radius ordered nearest first, and optionally truncates to a limit.
 */
package app.cinema5

import app.discovery.RestaurantCompact
import app.discovery.UserLocation2
import app.inject.database.RestaurantRepository
import app.text.DistanceCalculator
import javax.inject.Inject

/**
 * Use case to fetch [RestaurantCompact]s of the user specified [RestaurantCompact.DiningService]s that lie within
 * [radius] of the user, sorted by distance.
 *
 * If a [limit] is specified, this will delimit the number of returned [RestaurantCompact]s.
 */
class NearbyServicesUseCase @Inject constructor(
    private val repository: RestaurantRepository,
    private val geoCoordinateHelper: DistanceCalculator
) {
    suspend operator fun invoke(
        serviceTypes: List<RestaurantCompact.DiningService>,
        userLocation: UserLocation2,
        radius: Float,
        limit: Int?
    ): Result<List<RestaurantCompact>> {
        // Any exception, including a repository failure rethrown by getOrThrow or a negative limit
        // in take, becomes a failed Result.
        return runCatching {
            var restaurants =
                repository.loadRestaurantsByServiceTypes(serviceTypes = serviceTypes)
                    .getOrThrow()
                    .toMutableList()

            if (restaurants.isNotEmpty()) {
                // Distances are computed, then sorted (nulls first by compareValues) and filtered
                // to non-null values at most radius; e.g. distances 3, null, 1 with radius 2 leave
                // only the 1.
                restaurants = restaurants.map {
                    val distance = geoCoordinateHelper.distanceBetween(it.coordinates, userLocation)
                    it.copy(distance = distance)
                }
                    .sortedWith(DistanceComparator())
                    .filter { it.distance != null && it.distance!! <= radius }.toMutableList()
            }

            if (limit != null) {
                restaurants = restaurants.take(limit).toMutableList()
            }

            // This return exits invoke directly from the inline runCatching block.
            return Result.success(restaurants)
        }
    }

    class DistanceComparator : Comparator<RestaurantCompact> {
        override fun compare(a: RestaurantCompact, b: RestaurantCompact): Int {
            return compareValues(a.distance, b.distance)
        }
    }
}
