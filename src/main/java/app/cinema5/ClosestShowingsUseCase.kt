/*
 * Delegates a closest-showings request for one film and location straight to the injected film
 * service, returning its Result unchanged.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.UserLocation2
import javax.inject.Inject

class ClosestShowingsUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend operator fun invoke(
        filmId: String,
        location: UserLocation2,
        number: Int?
    ): Result<List<Cinema>> {
        return repository.getClosestShowings(filmId, location, number)
    }
}
