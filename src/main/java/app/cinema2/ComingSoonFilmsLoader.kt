/*
 * Loads a given number of upcoming films from the cinema API on the IO dispatcher and converts
 * each one to a FilmCompact, returning either the list or the caught failure.
 */
package app.cinema2

import app.api.CinemaApi
import app.discovery.FilmCompact
import app.di.factories.FilmCompactMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ComingSoonFilmsLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val filmCompactMapper: FilmCompactMapper
) {

    public suspend fun loadComingSoonFilms(count: Int): Result<List<FilmCompact>> = withContext(Dispatchers.IO) {
        runCatching {
            consumers
                .getComingSoonFilms(count)
                .getOrThrow()
                .map(filmCompactMapper::toFilmCompact)
        }
    }
}
