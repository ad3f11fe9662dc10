package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.FavouriteItem
import app.discovery.UserLocation2
import javax.inject.Inject

class CinemaListUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun fetchCinemas(
        favourites: List<FavouriteItem>,
        participatingOnly: Boolean,
        location: UserLocation2
    ): Result<List<Cinema>> {
        // participatingOnly goes to the repository as its allocation flag. The favourites are
        // passed as ids without filtering here.
        return repository.getFavouriteCinemas(
            ids = favourites,
            allocation = participatingOnly,
            location = location
        )
    }
}
