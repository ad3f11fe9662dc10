/*
 * Bundles the five values written by CreateFavouriteRequestBodyJsonAdapter; all are non-null, and
 * both timestamps are OffsetDateTime values.
 */
package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CreateFavouriteRequestBody(
    val favouriteId: String,
    val type: String,
    val date: OffsetDateTime,
    val metaId: String,
    val expiryDate: OffsetDateTime,
)
