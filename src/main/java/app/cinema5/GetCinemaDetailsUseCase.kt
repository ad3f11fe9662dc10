/*
 * Looks up one cinema's details through the film-cinema service, forwarding the optional user
 * location and returning the service's Result unchanged.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.UserLocation
import javax.inject.Inject

class GetCinemaDetailsUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun getCinemaDetails(cinemaId: String, location: UserLocation?): Result<Cinema> {
        return repository.getCinemaDetails(cinemaId, location)
    }
}
