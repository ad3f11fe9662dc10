/*
 * Holds a booking confirmation read from JSON whose snake_case keys are mapped to camelCase
 * properties by their @Json names, with a nested StatusResponse under the "status" key.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi supplies the adapter for this class; non-null properties reject a JSON null, while the two
 * rentrak ids and url accept it.
 */
@JsonClass(generateAdapter = true)
data class BookingConfirmationResponse(
    @Json(name = "film_id")
    val filmId: Int,
    @Json(name = "rentrak_film_id")
    val rentrakFilmId: Int?,
    @Json(name = "film_name")
    val filmName: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "time")
    val time: String,
    @Json(name = "ctm_eligible_genre")
    val ctmEligibleGenre: Boolean,
    @Json(name = "ctm_eligible_format")
    val ctmEligibleFormat: Boolean,
    @Json(name = "ctm_eligible_film")
    val ctmEligibleFilm: Boolean,
    @Json(name = "ctm_eligible_day")
    val ctmEligibleDay: Boolean,
    @Json(name = "cinema_id")
    val cinemaId: Int,
    @Json(name = "rentrak_cinema_id")
    val rentrakCinemaId: Int?,
    @Json(name = "cinema_name")
    val cinemaName: String,
    @Json(name = "ctm_accepts_vouchers_online")
    val ctmAcceptsVouchersOnline: Boolean,
    @Json(name = "url")
    val url: String?,
    @Json(name = "status")
    val statusResponse: StatusResponse,
    @Json(name = "count")
    val count: Int
)
