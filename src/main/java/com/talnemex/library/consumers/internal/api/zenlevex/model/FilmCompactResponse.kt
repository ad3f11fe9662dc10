/*
 * Describes the JSON shape of a list of compact film entries: an object with a required films
 * array whose elements carry an id and a name plus optional release, rating, image, trailer and
 * synopsis details.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilmCompactResponse(
    val films: List<JsonFilmCompact>
) {

    /**
     * Only filmId and filmName are non-null, so any other property that is missing or null in the
     * JSON stays null instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class JsonFilmCompact(
        @Json(name  = "film_id")
        val filmId: Int,
        @Json(name = "film_name")
        val filmName: String,
        @Json(name = "release_date")
        val releaseDate: String?,
        @Json(name = "timescount")
        val timesCount: Int?,
        @Json(name = "age_rating")
        val ageRating: String?,
        @Json(name = "age_rating_image")
        val ageRatingImage: String?,
        @Json(name = "film_image")
        val filmImage: String?,
        @Json(name = "film_image_height")
        val filmImageHeight: Int?,
        @Json(name = "film_image_width")
        val filmImageWidth: Int?,
        @Json(name = "film_trailer")
        val filmTrailer: String?,
        @Json(name = "synopsis_long")
        val synopsisLong: String?
    )
}
