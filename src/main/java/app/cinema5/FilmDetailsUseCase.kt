/*
 * Fetches one film's details by id from FilmCinemaService and returns its Result unchanged,
 * whether it succeeded or failed.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Film
import javax.inject.Inject

class FilmDetailsUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun fetchFilmDetails(filmId: String): Result<Film> {
        return repository.getFilmDetails(
            filmId = filmId
        )
    }
}
