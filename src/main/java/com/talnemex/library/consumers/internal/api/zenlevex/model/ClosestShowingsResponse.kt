/*
 * Holds the optional list of cinemas read from a closest-showings object's "cinemas" key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClosestShowingsResponse(
    @Json(name = "cinemas") val cinemas: List<CinemaResponse>?
)
