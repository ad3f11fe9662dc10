/*
 * Immutable record of a booking: film and cinema ids and names, with the second id of each
 * nullable, plus showing date and time, four CTM eligibility flags for genre, format, film and
 * day, voucher acceptance, an optional URL, an AuthStatus and a count.
 */
package app.booking

data class BookingConfirmation(
    val filmId: Int,
    val rentrakFilmId: Int?,
    val filmName: String,
    val date: String,
    val time: String,
    val ctmEligibleGenre: Boolean,
    val ctmEligibleFormat: Boolean,
    val ctmEligibleFilm: Boolean,
    val ctmEligibleDay: Boolean,
    val cinemaId: Int,
    val rentrakCinemaId: Int?,
    val cinemaName: String,
    val ctmAcceptsVouchersOnline: Boolean,
    val url: String?,
    val status: AuthStatus,
    val count: Int
)
