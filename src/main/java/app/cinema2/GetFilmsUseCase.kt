/*
 * Searches CinemaApi for films matching a query, passing filmsCount along, and maps each result to
 * FilmCompact on Dispatchers.IO. Exceptions come back as a failed Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.FilmCompactMapper
import app.discovery.FilmCompact
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetFilmsUseCase @Inject constructor(
    private val consumers: CinemaApi,
    private val filmCompactMapper: FilmCompactMapper
) {
    suspend fun fetchFilms(
        query: String,
        filmsCount: Int
    ): Result<List<FilmCompact>> = withContext(Dispatchers.IO) {
        runCatching {
            // getOrThrow turns an API failure into an exception that runCatching catches.
            consumers.searchFilms(query, filmsCount)
                .getOrThrow()
                .map { filmCompactMapper.toFilmCompact(filmCompactDAO = it) }
        }
    }
}
