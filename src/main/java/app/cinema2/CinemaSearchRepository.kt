/*
 * Searches cinemas by text near a user location and maps the API's records to domain Cinema
 * objects; failures, including mapping errors, come back as a failed Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.CinemaMapper
import app.di.factory.UserLocationMapper
import app.discovery.Cinema
import app.discovery.UserLocation2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CinemaSearchRepository
@Inject
internal constructor(
    private val consumers: CinemaApi,
    private val cinemaMapper: CinemaMapper,
    private val userLocationMapper: UserLocationMapper,
) {
    suspend fun searchCinemas(
        query: String,
        number: Int,
        location: UserLocation2,
    ): Result<List<Cinema>> = withContext(Dispatchers.Default) {
        runCatching {
            val cinemas =
                if (query.length < 2) {
                    emptyList()
                } else {
                    consumers.searchCinemas(
                        query,
                        number,
                        userLocationMapper.map(location)!!,
                    ).getOrThrow()
                }

            cinemas.map { cinemaDao -> cinemaMapper.map(cinemaDao) }
        }
    }

    private companion object
}
