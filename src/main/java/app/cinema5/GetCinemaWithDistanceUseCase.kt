/*
 * Loads a restaurant by id and, when a user location is given, sets its distance from that
 * location. Repository failures pass through, thrown exceptions become a failed Result, and
 * coroutine cancellation is rethrown.
 */
package app.cinema5

import app.discovery.RestaurantCompact
import app.discovery.UserLocation
import app.inject.database.RestaurantRepository
import app.text.DistanceCalculator
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetCinemaWithDistanceUseCase @Inject constructor(
    private val repository: RestaurantRepository,
    private val geoCoordinateHelper: DistanceCalculator
) {
    suspend fun getCinemaWithDistance(id: String, userLocation: UserLocation?): Result<RestaurantCompact> {
        return try {
            // With no location there is nothing to measure against, so the repository result is
            // returned without a distance.
            if (userLocation == null) {
                return repository.getRestaurantById(id)
            }
            val result = repository.getRestaurantById(id)
            if (result.isSuccess) {
                val restaurant = result.getOrThrow()
                val distance = geoCoordinateHelper.distanceBetween(restaurant.coordinates, userLocation)
                // The distance is set on a copy of the loaded restaurant, and only that copy is
                // returned.
                Result.success(restaurant.copy(distance = distance))
            } else {
                result
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
