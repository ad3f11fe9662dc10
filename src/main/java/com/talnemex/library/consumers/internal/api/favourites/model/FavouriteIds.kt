package com.talnemex.library.consumers.internal.api.favourites.model

import com.squareup.moshi.JsonClass

/**
 * One favourite's id, as the favourites endpoint takes it in a list.
 */
@JsonClass(generateAdapter = true)
data class FavouriteIds(
    val id: String
)
