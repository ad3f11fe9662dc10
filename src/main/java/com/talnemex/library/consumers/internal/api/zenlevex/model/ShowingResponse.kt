/*
 * Models a showing reply as six optional format slots, each holding one film with its list of
 * start/end time pairs. ShowingResponseJsonAdapter and the nested-type adapters map these to JSON
 * using the names in the Json annotations.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A format key missing from the input leaves its slot null.
 */
@JsonClass(generateAdapter = true)
data class ShowingResponse(
    @Json(name = "Standard") val standard: ShowingInfo?,
    @Json(name = "3D") val threeD: ShowingInfo?,
    @Json(name = "4D") val fourD: ShowingInfo?,
    @Json(name = "IMAX") val imax: ShowingInfo?,
    @Json(name = "IMAX3D") val imax3D: ShowingInfo?,
    @Json(name = "Other") val other: ShowingInfo?
) {
    @JsonClass(generateAdapter = true)
    data class ShowingInfo(
        @Json(name = "film_id") val filmId: Int,
        @Json(name = "film_name") val filmName: String,
        @Json(name = "times") val times: List<ShowTime>
    )

    @JsonClass(generateAdapter = true)
    data class ShowTime(
        @Json(name = "start_time") val startTime: String,
        @Json(name = "end_time") val endTime: String
    )
}
