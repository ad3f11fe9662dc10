/*
 * Holds the optional list of films read from a show-times object's "films" key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CinemaShowTimesResponse(
    @Json(name = "films") val films: List<FilmDetailsResponse>?
)
