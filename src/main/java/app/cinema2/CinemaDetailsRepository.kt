/*
 * Loads a single cinema by id and returns it as a Result. The id and the mapped user location go
 * to the API on the IO dispatcher. The API's own Result is unwrapped, and the payload is converted
 * into the discovery Cinema model.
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

class CinemaDetailsRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val cinemaMapper: CinemaMapper,
    private val userLocationMapper: UserLocationMapper
) {
    suspend fun fetchCinema(cinemaId: String?, userLocation: UserLocation?): Result<Cinema> {
        return withContext(Dispatchers.IO) {
            // Any failure from the API's Result or from the mapper is thrown here and caught by
            // runCatching, so the caller gets Result.failure. CancellationException is caught the
            // same way.
            runCatching {
                val cinema = consumers.getCinema(
                    cinemaId.orEmpty(),
                    userLocationMapper.map(userLocation)
                ).getOrThrow()
                cinemaMapper.map(cinema)
            }
        }
    }
}
