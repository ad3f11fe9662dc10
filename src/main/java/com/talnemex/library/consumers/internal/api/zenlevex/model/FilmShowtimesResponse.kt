/*
 * Carries the nullable cinema list that its generated adapter maps to the "cinemas" JSON key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class FilmShowtimesResponse(
    @Json(name = "cinemas")
    val cinemas: List<CinemaResponse>?,
)
