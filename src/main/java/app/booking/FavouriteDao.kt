/*
 * A saved favourite with its type, date and expiry time; only id is nullable.
 */
package app.booking

import java.time.OffsetDateTime

data class FavouriteDao(
    val id: String?,
    val favouriteId: String,
    val type: String,
    val date: OffsetDateTime,
    val metaId: String,
    val expiryDate: OffsetDateTime
)
