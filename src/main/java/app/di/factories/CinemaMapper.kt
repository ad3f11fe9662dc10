/*
 * Maps a stored cinema record to the discovery Cinema. Date and time strings are parsed with
 * java.time, and missing coordinates and a missing active flag get defaults. The private helper
 * converts showings, turning each show time's start and end strings into OffsetDateTime values.
 */
package app.di.factories

import app.booking.CinemaDao
import app.booking.Showing
import app.discovery.Cinema
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject

class CinemaMapper @Inject constructor() {

    /**
     * favouriteId comes from the caller, not from the record, and defaults to null. A null lat or
     * lng becomes 0F and a null isActive becomes true. date and time are parsed only when present,
     * but every showDates entry is parsed.
     */
    fun map(cinemaDao: CinemaDao, favouriteId: String? = null) = with(cinemaDao) {
        Cinema(
            cinemaId = cinemaId.toString(),
            cinemaName = cinemaName,
            rentrakCinemaId = rentrakCinemaId,
            address = address,
            address2 = address2,
            city = city,
            county = county,
            country = country,
            postcode = postcode,
            phone = phone,
            lat = lat ?: 0F,
            lng = lng ?: 0F,
            distance = distance,
            directions = directions,
            favouriteId = favouriteId,
            showDates = showDates.map { LocalDate.parse(it) },
            logoUrl = logoUrl,
            date = date?.let { LocalDate.parse(it) },
            time = time?.let { OffsetDateTime.parse(it) },
            showings = mapShowings(showings),
            isActive = isActive ?: true
        )
    }

    /**
     * A null showings list stays null rather than becoming empty. A malformed start or end time
     * throws DateTimeParseException.
     */
    private fun mapShowings(showings: List<Showing>?) = showings?.map { showing ->
        app.discovery.Showing(
            filmId = showing.filmId.toString(),
            filmName = showing.filmName,
            times = showing.times.map { showTime ->
                app.discovery.Showing.ShowTime(
                    startTime = OffsetDateTime.parse(showTime.startDate),
                    endTime = OffsetDateTime.parse(showTime.endDate)
                )
            },
            filmType = showing.filmType
        )
    }
}
