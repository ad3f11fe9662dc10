package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike FilmShowtimesResponse, this is a data class. An absent or null "cinemas" gives null.
 */
@JsonClass(generateAdapter = true)
data class SearchCinemaResponse(
    @Json(name = "cinemas")
    val cinemas: List<CinemaResponse>?,
)
