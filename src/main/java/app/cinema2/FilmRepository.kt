/*
 * Fetches films for a city and a radius around a coordinate, all passed as strings, and converts
 * each result with the film mapper inside a Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.discovery.Film
import app.di.factories.FilmMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilmRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val filmMapper: FilmMapper,
) {
    suspend fun fetchFilms(
        city: String,
        radius: String,
        latitude: String,
        longitude: String,
    ): Result<List<Film>> = withContext(Dispatchers.Default) {
        runCatching {
            // Any exception from the call, from getOrThrow or from mapping becomes a failed Result
            // instead of escaping.
            consumers.getFilms(
                city = city,
                radius = radius,
                latitude = latitude,
                longitude = longitude,
            ).getOrThrow().map { filmMapper.toFilm(it) }
        }
    }
}
