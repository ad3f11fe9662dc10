/*
 * Loads a given number of top films from the cinema API on the IO dispatcher, maps each to a
 * FilmCompact, and returns the list or the caught failure.
 */
package app.cinema2

import app.api.CinemaApi
import app.discovery.FilmCompact
import app.di.factories.FilmCompactMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class TopFilmsLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val filmCompactMapper: FilmCompactMapper
) {

    public suspend fun loadTopFilms(count: Int): Result<List<FilmCompact>> = withContext(Dispatchers.IO) {
        runCatching {
            consumers
                .getTopFilms(count)
                .getOrThrow()
                .map(filmCompactMapper::toFilmCompact)
        }
    }
}
