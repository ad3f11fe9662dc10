/*
 * Turns a cinema API response into a CinemaDao, insisting on an id and a name. Any showings are
 * converted through the injected ShowingMapper.
 */
package zenlevex.mapper

import app.booking.CinemaDao
import com.talnemex.library.consumers.internal.api.zenlevex.model.CinemaResponse
import javax.inject.Inject

class CinemaMapper @Inject constructor(
  private val showingMapper: ShowingMapper
) {

  /**
   * requireNotNull throws IllegalArgumentException when cinemaId or cinemaName is null, so no
   * CinemaDao is built. A missing showDates becomes an empty list. A missing showings block stays
   * null rather than empty.
   */
  fun toCinema(response: CinemaResponse) = CinemaDao(
      cinemaId = requireNotNull(response.cinemaId),
      cinemaName = requireNotNull(response.cinemaName),
      rentrakCinemaId = response.rentrakCinemaId,
      address = response.address,
      address2 = response.address2,
      city = response.city,
      county = response.county,
      country = response.country,
      postcode = response.postcode,
      phone = response.phone,
      lat = response.lat,
      lng = response.lng,
      distance = response.distance,
      directions = response.directions,
      showDates = response.showDates ?: listOf(),
      logoUrl = response.logoUrl,
      date = response.date,
      time = response.time,
      showings = response.showings?.let { showingMapper.toShowings(it) },
      isActive = response.isActive
  )
}
