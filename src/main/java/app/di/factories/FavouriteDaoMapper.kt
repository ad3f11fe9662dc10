/*
 * Converts a stored favourite into a FavouriteItem, copying fields unchanged except the id.
 */
package app.di.factories

import app.booking.FavouriteDao
import app.discovery.FavouriteItem
import javax.inject.Inject

class FavouriteDaoMapper @Inject constructor() {
    fun map(dao: FavouriteDao) = with(dao) {
        FavouriteItem(
            id = id?.trim { it <= ' ' }.orEmpty(),
            favouriteId = favouriteId,
            type = type,
            date = date,
            metaId = metaId,
            expiryDate = expiryDate
        )
    }
}
