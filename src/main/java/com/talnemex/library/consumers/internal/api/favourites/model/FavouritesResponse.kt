/*
 * Holds one favourite record with an extra id field, and keeps both dates as unparsed strings.
 */
package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouritesResponse(
    val id: String,
    val favouriteId: String,
    val type: String,
    val date: String,
    val metaId: String,
    val expiryDate: String,
)
