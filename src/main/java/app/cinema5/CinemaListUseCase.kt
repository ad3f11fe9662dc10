/*
 * Fetches the cinemas that match a list of favourites near a location. It makes one call to
 * FilmCinemaService.getFavouriteCinemas and returns that call's Result unchanged, including any
 * failure.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.FavouriteItem
import app.discovery.UserLocation2
import javax.inject.Inject

class CinemaListUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    /**
     * The arguments are passed by name, so this parameter order can differ from the repository's.
     */
    suspend fun fetchCinemas(
        favourites: List<FavouriteItem>,
        participatingOnly: Boolean,
        location: UserLocation2
    ): Result<List<Cinema>> {
        // participatingOnly and the favourites go to the repository without filtering here.
        return repository.getFavouriteCinemas(
            favourites = favourites,
            participatingOnly = participatingOnly,
            location = location
        )
    }
}
