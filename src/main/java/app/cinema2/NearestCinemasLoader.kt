/*
 * Finds the cinemas showing a film near the user. The user location is converted for the API, film
 * sessions are requested on the IO dispatcher, and each entry is mapped to a Cinema.
 */
package app.cinema2

import app.api.CinemaApi
import app.discovery.Cinema
import app.discovery.UserLocation2
import app.di.factories.CinemaMapper
import app.di.factory.UserLocationMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class NearestCinemasLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val cinemaMapper: CinemaMapper,
    private val userLocationMapper: UserLocationMapper
) {

    public suspend fun loadNearestCinemas(filmId: String, userLocation: UserLocation2, limit: Int?): Result<List<Cinema>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // If the location cannot be mapped, this fails as IllegalArgumentException inside
                // the Result before any API call.
                val location = userLocationMapper.map(userLocation) ?: throw IllegalArgumentException("Param location cannot be null")

                consumers
                    .getFilmSessions(filmId, location, limit)
                    .getOrThrow()
                    .map(cinemaMapper::map)
            }
        }
}
