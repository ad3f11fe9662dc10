/*
 * Fetches a booking confirmation for one showing and voucher by passing all five strings unchanged
 * to the film-cinema service and returning its Result as is.
 */
package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.BookingConfirmation
import javax.inject.Inject

class GetBookingConfirmationUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun fetchBookingConfirmation(
        cinemaId: String,
        filmId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation> {
        return repository.getBookingConfirmation(cinemaId, filmId, date, time, voucherCode)
    }
}
