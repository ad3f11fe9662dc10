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
        reservedAt: String,
        passesId: String,
        seatingId: String
    ): Result<BookingConfirmation> = runCatching {
        // Here runCatching wraps withContext, so exceptions raised after the context switch still
        // end up as a failed Result.
        withContext(Dispatchers.Default) {
            // The mapper only sees a successful response; getOrThrow rethrows any failure first.
            bookingConfirmationMapper.map(
                response = consumers.getBookingConfirmation(
                    filmId = filmId,
                    cinemaId = cinemaId,
                    reservedAt = reservedAt,
                    passesId = passesId,
                    seatingId = seatingId
                ).getOrThrow()
            )
        }
    }
}
