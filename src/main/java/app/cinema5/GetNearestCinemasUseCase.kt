/*
 * Gets cinemas near a location from the film-cinema service, forwarding the count and
 * participating-only flag as given and returning the Result unchanged.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.UserLocation
import javax.inject.Inject

class GetNearestCinemasUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun getNearestCinemas(location: UserLocation, number: Int, participatingOnly: Boolean): Result<List<Cinema>> {
        return repository.getCinemasNearby(location, number, participatingOnly)
    }


}
