/*
 * Immutable description of a cinema, holding its identity, optional address and contact fields,
 * map position, and attached dates and showings.
 */
package app.discovery

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * lat and lng are always present, while distance, date, time and showings may be null; showDates
 * is non-null but may be empty.
 */
data class Cinema(
        val cinemaId: String,
        val cinemaName: String,
        val rentrakCinemaId: Int?,
        val address: String?,
        val address2: String?,
        val city: String?,
        val county: String?,
        val country: String?,
        val postcode: String?,
        val phone: String?,
        val lat: Float,
        val lng: Float,
        val distance: Float?,
        val directions: String?,
        val favouriteId: String?,
        val showDates: List<LocalDate>,
        val logoUrl: String?,
        val date: LocalDate?,
        val time: OffsetDateTime?,
        val showings: List<Showing>?,
        val isActive: Boolean)
