/*
 * Builds a DetailedCinema from a discovery Cinema, pairing its location (with the address from
 * CinemaAddressMapper) with its show dates. Each show date is rebuilt as a java.time LocalDate
 * from its year, month and day.
 */
package app.cinema4

import app.discovery.Cinema
import app.geo.LatLong
import cinema.CinemaWithLocationImpl
import cinema.DetailedCinema
import java.time.LocalDate
import javax.inject.Inject

class CinemaWithDatesMapper @Inject constructor(private val cinemaAddressMapper: CinemaAddressMapper) {
    fun toCinemaWithDates(cinema: Cinema): DetailedCinema {
        return DetailedCinema(
                CinemaWithLocationImpl(
                    cinema.cinemaId,
                    cinema.cinemaName,
                    cinema.distance,
                    cinemaAddressMapper.toAddress(cinema),
                    LatLong(cinema.lat, cinema.lng)
                ),
                cinema.showDates.map { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) }
        )
    }
}
