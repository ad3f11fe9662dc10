/*
 * Forwards a request for one favourite type and identity to the injected FavouritesService and
 * returns its Result unchanged, with no caching or mapping.
 */
package app.cinema5

import app.discovery.FavouriteItem
import app.factory.core.FavouritesService
import com.talnemex.library.rewards.internal.api.models.FavouriteType
import javax.inject.Inject
import app.identity.Identity2

class FavouritesFetcher @Inject constructor(
    private val repository: FavouritesService,
) {
    suspend fun getFavourites(
        favouriteType: FavouriteType,
        identity: Identity2,
    ): Result<List<FavouriteItem>> {
        return repository.fetchFavourites(favouriteType, identity)
    }
}
