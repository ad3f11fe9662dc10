/*
 * Lists a cinema's film showings for a date, forwarding the optional film filter and sort string
 * to the film-cinema service.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Film
import javax.inject.Inject

class SearchCinemasUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun searchCinemas(cinemaId: String, date: String, filmId: String?, sort: String?): Result<List<Film>> {
        return repository.getShowings(cinemaId, date, filmId, sort)
    }


}
