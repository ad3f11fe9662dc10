/*
 * Declares the suspend contract for reading favourites of one FavouriteType, creating a batch and
 * deleting by id, each scoped to an Identity2 and reporting success or failure through Result.
 */
package app.factory.core

import app.discovery.FavouriteItem
import com.talnemex.library.rewards.internal.api.models.FavouriteType
import app.identity.Identity2

interface FavouritesService {

    suspend fun fetchFavourites(
        favouriteType: FavouriteType,
        identity: Identity2,
    ): Result<List<FavouriteItem>>

    suspend fun createFavourites(
        favourites: List<FavouriteItem>,
        identity: Identity2,
    ): Result<List<FavouriteItem>>

    suspend fun deleteFavourites(
        ids: List<String>,
        identity: Identity2,
    ): Result<Unit>
}
