/*
 * An immutable favourite record with ids, a type string, a date and an expiry date.
 */
package app.favourites.model

import org.joda.time.DateTime

data class FavouriteItemModel(
    val id: String,
    val favouriteId: String,
    val type: String,
    val date: DateTime,
    val metaId: String,
    val expiryDate: DateTime
)
