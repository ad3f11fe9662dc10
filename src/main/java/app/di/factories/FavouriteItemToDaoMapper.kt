/*
 * Converts a FavouriteItem back into a FavouriteDao by copying every field as is. Unlike the
 * reverse mapper, it does not trim the id.
 */
package app.di.factories

import app.booking.FavouriteDao
import app.discovery.FavouriteItem
import javax.inject.Inject

class FavouriteItemToDaoMapper @Inject constructor() {
    fun map(favouriteItem: FavouriteItem) = with(favouriteItem) {
        FavouriteDao(
            id = id,
            favouriteId = favouriteId,
            type = type,
            date = date,
            metaId = metaId,
            expiryDate = expiryDate
        )
    }
}
