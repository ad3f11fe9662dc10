/*
 * Implements FavouritesService by forwarding each call unchanged to one of three injected
 * repositories, so reads, creation and deletion each go to a separate dependency. Arguments and
 * Result values pass straight through with no mapping, caching or error handling, so any failure
 * surfaces exactly as the repository reports it.
 */
package app.factory.core

import app.cinema2.FavouriteRepository
import app.cinema2.FavouritesByTypeRepository
import app.cinema2.IdentityDeleter
import app.discovery.FavouriteItem
import com.talnemex.library.rewards.internal.api.models.FavouriteType
import javax.inject.Inject
import app.identity.Identity2

class FavouritesServiceImpl @Inject constructor(
  private val createFavouritesFetcher: FavouriteRepository,

  private val favouritesFetcher: FavouritesByTypeRepository,

  private val favouritesDeleter: IdentityDeleter

) : FavouritesService {

  override suspend fun fetchFavourites(
        favouriteType: FavouriteType,
        identity: Identity2
    ): Result<List<FavouriteItem>> {
        return favouritesFetcher.fetchFavourites(favouriteType, identity)
    }

    override suspend fun createFavourites(
        favourites: List<FavouriteItem>,
        identity: Identity2
    ): Result<List<FavouriteItem>> {
        // Creation is handled by FavouriteRepository, while reads go through FavouritesByTypeRepository.
        return createFavouritesFetcher.fetchFavourites(favourites, identity)
    }

    override suspend fun deleteFavourites(ids: List<String>, identity: Identity2): Result<Unit> {
        // Ids are handed over as given; no filtering of empty or duplicate ids happens here.
        return favouritesDeleter.deleteIdentities(ids, identity)
    }

}
