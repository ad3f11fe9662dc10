package app.cinema5

import app.discovery.FavouriteItem
import app.factory.core.FavouritesService
import javax.inject.Inject
import app.identity.Identity2

class FavouritesCreateUseCase @Inject constructor(
    private val repository: FavouritesService
) {
    suspend fun createFavourites(
        favourites: List<FavouriteItem>,
        identity: Identity2
    ): Result<List<FavouriteItem>> {
        // Returns the service's Result as is, with the identity passed on.
        return repository.createFavourites(
            favourites = favourites,
            identity = identity
        )
    }
}
