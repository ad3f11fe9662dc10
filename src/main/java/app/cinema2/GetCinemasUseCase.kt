/*
 * Finds cinemas that show a film on a date near the user's location through CinemaApi's session
 * search, and maps each entry to a domain Cinema. All of this runs on Dispatchers.IO inside
 * runCatching, so failures come back as a failed Result.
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

class GetCinemasUseCase @Inject constructor(
    private val consumers: CinemaApi,
    private val cinemaMapper: CinemaMapper,
    private val userLocationMapper: UserLocationMapper
) {
    suspend fun fetchCinemas(
        location: UserLocation2,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema>> = withContext(Dispatchers.IO) {
        runCatching {
            consumers.getSessions(
                location = requireNotNull(
                    value = userLocationMapper.map(
                        userLocation = location
                    ),
                    lazyMessage = { "Param location cannot be null" }
                ),
                filmId = filmId,
                date = date,
                number = number
            ).getOrThrow().map { cinemaMapper.map(cinemaDao = it) }
        }
    }
}
