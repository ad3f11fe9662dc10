/*
 * Converts a list of favourites responses into FavouriteDao objects in the same order, parsing
 * both timestamp strings into OffsetDateTime values; an empty list gives an empty list.
 */
package app.model

import app.booking.FavouriteDao
import com.talnemex.library.consumers.internal.api.favourites.model.FavouritesResponse
import java.time.OffsetDateTime
import javax.inject.Inject

class FavouritesMapper @Inject constructor() {
    fun mapFavourites(response: List<FavouritesResponse>): List<FavouriteDao> =
        response.map {
            FavouriteDao(
                id = it.id,
                favouriteId = it.favouriteId,
                type = it.type,
                date = OffsetDateTime.parse(it.date),
                metaId = it.metaId,
                expiryDate = OffsetDateTime.parse(it.expiryDate),
            )
        }
}
