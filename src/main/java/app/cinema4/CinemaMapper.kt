/*
 * Turns discovery Cinema records into the shapes the cinema screens use: live search items,
 * cinemas with location, and wrappers around a cinema with location. Every conversion takes its
 * address from the private toAddress step, so all of them share one address mapping. The list
 * versions map element by element and keep the input order. The class holds no state.
 */
package app.cinema4

import app.discovery.Cinema
import app.discovery.UserLocation2
import app.geo.LatLong
import cinema.CinemaAddress
import cinema.CinemaWithLocation
import cinema.CinemaWithLocationImpl
import cinema.CinemaWrapper
import cinema.LiveSearchCinema
import com.talmetec.common.product.domain.models.UserLocation
import javax.inject.Inject

class CinemaMapper @Inject constructor() {

    fun toCinemaItem(cinema: Cinema) =
            LiveSearchCinema(
                    cinema.cinemaId,
                    cinema.cinemaName,
                    cinema.distance,
                    toAddress(cinema)
            )

    fun toCinemaItems(cinemaList: List<Cinema>): List<LiveSearchCinema> = cinemaList.map { toCinemaItem(it) }

    /**
     * Coordinates come from the record's lat and lng, and distance is passed through unchanged.
     */
    fun toCinemaWithLocation(cinema: Cinema): CinemaWithLocation =
            CinemaWithLocationImpl(
                    cinema.cinemaId,
                    cinema.cinemaName,
                    cinema.distance,
                    toAddress(cinema),
                    LatLong(cinema.lat, cinema.lng)
            )

    fun toLocation(location: UserLocation): UserLocation2 = UserLocation2(location.latitude.toFloat(), location.longitude.toFloat())
    fun toCinemaWrapper(cinema: Cinema) = CinemaWrapper(toCinemaWithLocation(cinema))
    fun toCinemaWrappers(cinemaList: List<Cinema>) = cinemaList.map { toCinemaWrapper(it) }

    private fun toAddress(cinema: Cinema) =
        CinemaAddress(
            address = cinema.address,
            city = cinema.city,
            county = cinema.county,
            postCode = cinema.postcode
        )
}
