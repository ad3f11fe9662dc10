/*
 * Immutable favourite entry carrying identifiers, a type string, and a date and an expiry date as
 * OffsetDateTime.
 */
package app.discovery

import java.time.OffsetDateTime

data class FavouriteItem(
        val id: String,
        val favouriteId: String,
        val type: String,
        val date: OffsetDateTime,
        val metaId: String,
        val expiryDate: OffsetDateTime)
