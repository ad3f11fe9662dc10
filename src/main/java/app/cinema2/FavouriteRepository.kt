/*
 * Sends the given favourite items for an identity to the API and returns the list the API answers
 * with, converted back to FavouriteItem. The identity and each item are mapped to API form before
 * the call, which runs on the IO dispatcher.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.FavouriteDaoMapper
import app.di.factories.FavouriteItemToDaoMapper
import app.jalnolio.IdentityMapper
import app.discovery.FavouriteItem
import app.identity.Identity2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteRepository @Inject constructor(
    private val consumers: CinemaApi,
    private val identityDaoMapper: IdentityMapper,
    private val favouriteItemMapper : FavouriteDaoMapper,
    private val favouriteDaoMapper : FavouriteItemToDaoMapper
) {
    suspend fun fetchFavourites(
        favourites:List<FavouriteItem>,
        identity:Identity2
    ) : Result<List<FavouriteItem>> =
        runCatching {
            withContext(Dispatchers.IO){
                val identityDao = identityDaoMapper.map(identity)
                val favouriteDaos  = favourites.map { favouriteDaoMapper.map(it) }
                // getOrThrow turns a failed API Result into an exception, and runCatching reports
                // it as Result.failure; an empty input list is still sent.
                consumers.saveFavourites(identityDao,favouriteDaos)
                    .getOrThrow()
                    .map { favouriteItemMapper.map(it) }
            }
        }

}
