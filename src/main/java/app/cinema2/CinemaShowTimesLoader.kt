/*
 * Fetches a cinema's films on the IO dispatcher and maps each one with filmMapper.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.FilmMapper
import app.discovery.Film
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the films a cinema shows on a date, with their show times
 */
class CinemaShowTimesLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val filmMapper: FilmMapper
) {
    suspend fun fetchFilms(cinemaId: String, date: String, filmId: String?, sort: String?): Result<List<Film>> =
        withContext(Dispatchers.IO) {
            // getOrThrow rethrows an API failure inside runCatching, so it comes back as a failed
            // Result, as a mapping error does.
            runCatching {
                consumers.getCinemaFilms(cinemaId, date, filmId, sort).getOrThrow().map(filmMapper::toFilm)
            }
        }
}
