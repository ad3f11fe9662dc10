/*
 * Converts a booking confirmation into the discovery model. The two ids become strings through
 * toString and the date string becomes a LocalDate. Every other field passes through unchanged.
 */
package app.di.factories

import app.booking.BookingConfirmation
import app.discovery.BookingConfirmation as DiscoveryBookingConfirmation
import java.time.LocalDate
import javax.inject.Inject

class BookingConfirmationMapper @Inject constructor() {
    /**
     * LocalDate.parse accepts only the ISO yyyy-MM-dd form. Any other date text throws
     * DateTimeParseException, which reaches the caller because nothing here catches it.
     */
    fun map(bookingConfirmation: BookingConfirmation): DiscoveryBookingConfirmation = with(bookingConfirmation) {
        DiscoveryBookingConfirmation(
            filmId = filmId.toString(),
            rentrakFilmId = rentrakFilmId,
            filmName = filmName,
            date = LocalDate.parse(date),
            time = time,
            ctmEligibleGenre = ctmEligibleGenre,
            ctmEligibleFormat = ctmEligibleFormat,
            ctmEligibleFilm = ctmEligibleFilm,
            ctmEligibleDay = ctmEligibleDay,
            cinemaId = cinemaId.toString(),
            rentrakCinemaId = rentrakCinemaId,
            cinemaName = cinemaName,
            ctmAcceptsVouchersOnline = ctmAcceptsVouchersOnline,
            url = url,
            count = count
        )
    }
}
