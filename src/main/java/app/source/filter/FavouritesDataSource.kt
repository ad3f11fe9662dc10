/*
 * Declares suspending favourites operations that take the caller's identity and return a Result
 * instead of throwing: removal by id, creation from a list, and retrieval filtered by listing
 * type.
 */
package app.source.filter

import app.booking.FavouriteDao
import app.booking.IdentityDAO
import app.booking.ListingType

/***
 * Data Source Adaptor for the Favourite Related List
 */
interface FavouritesDataSource {
    suspend fun deleteFavourites(identityDAO: IdentityDAO, ids: List<String>): Result<Unit>

    suspend fun createFavourites(
        identityDAO: IdentityDAO,
        favourites: List<FavouriteDao>
    ): Result<List<FavouriteDao>>

    suspend fun fetchFavourites(
        identityDAO: IdentityDAO,
        favouriteType: ListingType
    ): Result<List<FavouriteDao>>
}
