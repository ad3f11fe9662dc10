/*
 * Builds the app's BookingConfirmation from a booking-confirmation API response by copying each
 * film, cinema, eligibility, link and count field unchanged. Only the status is converted, through
 * the injected StatusMapper.
 */
package zenlevex.mapper

import app.booking.BookingConfirmation
import com.talnemex.library.consumers.internal.api.zenlevex.model.BookingConfirmationResponse
import javax.inject.Inject

class BookingConfirmationMapper @Inject constructor(
  private val statusMapper: StatusMapper
) {

  /**
   * The status response is handed to StatusMapper.toStatus as it stands, with no null check around
   * it, whereas FilmDetailsMapper wraps the same call in a let.
   */
  fun toBookingConfirmation(response: BookingConfirmationResponse) =
      BookingConfirmation(
          filmId = response.filmId,
          rentrakFilmId = response.rentrakFilmId,
          filmName = response.filmName,
          date = response.date,
          time = response.time,
          ctmEligibleGenre = response.ctmEligibleGenre,
          ctmEligibleFormat = response.ctmEligibleFormat,
          ctmEligibleFilm = response.ctmEligibleFilm,
          ctmEligibleDay = response.ctmEligibleDay,
          cinemaId = response.cinemaId,
          rentrakCinemaId = response.rentrakCinemaId,
          cinemaName = response.cinemaName,
          ctmAcceptsVouchersOnline = response.ctmAcceptsVouchersOnline,
          url = response.url,
          status = statusMapper.toStatus(response.statusResponse),
          count = response.count
      )
}
