/*
 * Copies a discovery Cinema's address, city, county and postcode into a CinemaAddress without
 * changing any value.
 */
package app.cinema4

import app.discovery.Cinema
import cinema.CinemaAddress
import javax.inject.Inject

class CinemaAddressMapper @Inject constructor() {
    fun toAddress(cinema: Cinema) =
        CinemaAddress(
            address = cinema.address,
            city = cinema.city,
            county = cinema.county,
            postCode = cinema.postcode
        )
}
