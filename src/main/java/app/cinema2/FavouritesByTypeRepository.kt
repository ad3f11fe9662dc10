/*
 * Loads a user's favourites of one type from the API on the IO dispatcher. The identity and the
 * type are first mapped to their request forms. Each returned record is then mapped to a
 * FavouriteItem, and any exception from mapping or the call becomes a failed Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.booking.FavouriteDao
import app.di.factories.FavouriteDaoMapper
import app.di.factories.FavouriteTypeMapper
import app.jalnolio.IdentityMapper
import app.discovery.FavouriteItem
import app.identity.Identity2
import com.talnemex.library.rewards.internal.api.models.FavouriteType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouritesByTypeRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper,
    private val favouriteTypeMapper: FavouriteTypeMapper,
    private val favouriteItemMapper: FavouriteDaoMapper
) {
    suspend fun fetchFavourites(
        favouriteType: FavouriteType,
        identity: Identity2
    ): Result<List<FavouriteItem>> {
        return runCatching {
            withContext(Dispatchers.IO) {
                val identityDao = identityDaoMapper.map(identity)
                val listingType = favouriteTypeMapper.map(favouriteType)
                val favourites: List<FavouriteDao> =
                    consumers.getFavourites(identityDao, listingType).getOrThrow()
                favourites.map { favouriteItemMapper.map(it) }
            }
        }
    }
}
