/*
 * Holds a cinema entry decoded from JSON by Moshi, with each property bound to a snake_case key
 * through its @Json name. Every property is nullable, so a key that is absent or null gives null
 * rather than a parse error. showings nests a ShowingResponse object, and show_dates holds a list
 * of strings.
 */
package com.talnemex.library.consumers.internal.api.zenlevex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "active" is read into isActive, so here the Kotlin name differs from the key.
 */
@JsonClass(generateAdapter = true)
public data class CinemaResponse(
    @Json(name = "cinema_id")
    val cinemaId: Int?,
    @Json(name = "cinema_name")
    val cinemaName: String?,
    @Json(name = "rentrak_cinema_id")
    val rentrakCinemaId: Int?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "county")
    val county: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "postcode")
    val postcode: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "lat")
    val lat: Float?,
    @Json(name = "lng")
    val lng: Float?,
    @Json(name = "distance")
    val distance: Float?,
    @Json(name = "directions")
    val directions: String?,
    @Json(name = "show_dates")
    val showDates: List<String>?,
    @Json(name = "logo_url")
    val logoUrl: String?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "time")
    val time: String?,
    @Json(name = "showings")
    val showings: ShowingResponse?,
    @Json(name = "active")
    val isActive: Boolean?
)
