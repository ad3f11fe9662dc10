/*
 * Loads cinemas near the user on the IO dispatcher and returns them as a Result. The location must
 * map to a non-null value before any request is made. The API's Result is unwrapped, and each item
 * is converted separately by the cinema mapper.
 */
package app.cinema2

import app.api.CinemaApi
import app.discovery.Cinema
import app.discovery.UserLocation
import app.di.factories.CinemaMapper
import app.di.factory.UserLocationMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CinemaListRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val cinemaMapper: CinemaMapper,
    private val userLocationMapper: UserLocationMapper
) {
    suspend fun fetchCinemas(
        userLocation: UserLocation?,
        limit: Int,
        includeClosed: Boolean
    ): Result<List<Cinema>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val location = userLocationMapper.map(userLocation)
                // require throws IllegalArgumentException, which runCatching turns into a failure,
                // so no network call happens when the location cannot be mapped.
                require(location != null) { "Param location cannot be null" }

                val cinemas = consumers.getNearbyScreenings(
                    location = location,
                    number = limit,
                    participatingOnly = includeClosed
                ).getOrThrow()
                // The order of the returned list matches the order of the API's list.
                cinemas.map { cinemaMapper.map(it) }
            }
        }
    }
}
