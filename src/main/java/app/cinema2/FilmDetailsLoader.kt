/*
 * Fetches one film's details on the IO dispatcher and maps them to a Film, returning any failure
 * as a Result instead of throwing.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.FilmMapper
import app.discovery.Film
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads film details for a single film
 */
class FilmDetailsLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val filmMapper: FilmMapper
) {
    suspend fun loadFilmDetails(filmId: String): Result<Film> = withContext(Dispatchers.IO) {
        runCatching {
            // getOrThrow turns a failed response into an exception, so runCatching returns it as a
            // failed Result, the same way as a mapping error.
            val response = consumers.getFilmDetails(filmId).getOrThrow()
            filmMapper.toFilm(response)
        }
    }
}
