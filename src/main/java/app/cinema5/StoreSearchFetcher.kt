/*
 * Forwards a query text and count to FilmCinemaService.searchFilms and returns its FilmCompact
 * list Result unchanged.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.FilmCompact
import javax.inject.Inject

class StoreSearchFetcher @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun search(query: String, number: Int): Result<List<FilmCompact>> {
        return repository.searchFilms(query, number)
    }
}
