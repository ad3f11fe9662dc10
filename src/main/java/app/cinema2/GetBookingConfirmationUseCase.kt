/*
 * Fetches a booking confirmation from CinemaApi for the given film, cinema, date, time and voucher
 * code, and maps it to the domain BookingConfirmation. Any exception thrown comes back as a failed
 * Result.
 */
package app.cinema2

import app.api.CinemaApi
import app.di.factories.BookingConfirmationMapper
import app.discovery.BookingConfirmation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBookingConfirmationUseCase @Inject constructor(
    private val consumers: CinemaApi,
    private val bookingConfirmationMapper: BookingConfirmationMapper
) {
    suspend fun fetchBookingConfirmation(
        filmId: String,
        cinemaId: String,
        date: String,
        time: String,
        voucherCode: String
    ): Result<BookingConfirmation> = runCatching {
        withContext(Dispatchers.Default) {
            // getOrThrow rethrows an API failure so runCatching records it, which means the mapper
            // runs only on success.
            bookingConfirmationMapper.map(
                bookingConfirmation = consumers.getBookingConfirmation(
                    filmId = filmId,
                    cinemaId = cinemaId,
                    date = date,
                    time = time,
                    voucherCode = voucherCode
                ).getOrThrow()
            )
        }
    }
}
