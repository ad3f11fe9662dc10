/*
 * Splits a showings response, which is grouped by screening format, into a flat list of Showing
 * objects. Each one is tagged with a format label and has its times converted to ShowTime entries.
 */
package zenlevex.mapper

import app.booking.Showing
import app.booking.Showing.ShowTime
import com.talnemex.library.consumers.internal.api.zenlevex.model.ShowingResponse
import javax.inject.Inject

class ShowingMapper @Inject constructor() {

  /**
   * The output order is fixed: Standard, 3D, 4D, IMAX, IMAX3D, Other. Formats that are absent are
   * dropped, so a response with only threeD and imax gives two Showings, 3D then IMAX. A response
   * with no formats gives an empty list.
   */
  fun toShowings(response: ShowingResponse) =
      listOf(
          response.standard?.let {
            toShowingInfo(it, "Standard")
          },
          response.threeD?.let {
            toShowingInfo(it, "3D")
          },
          response.fourD?.let {
            toShowingInfo(it, "4D")
          },
          response.imax?.let {
            toShowingInfo(it, "IMAX")
          },
          response.imax3D?.let {
            toShowingInfo(it, "IMAX3D")
          },
          response.other?.let {
            toShowingInfo(it, "Other")
          }
      ).filterNotNull()


  /**
   * Each time's startTime and endTime become startDate and endDate. The type label is stored as
   * filmType.
   */
  private fun toShowingInfo(showingInfo: ShowingResponse.ShowingInfo, type: String) =
      Showing(
          filmId = showingInfo.filmId,
          filmName = showingInfo.filmName,
          times = showingInfo.times.map {
            ShowTime(
                startDate = it.startTime,
                endDate = it.endTime
            )
          },
          filmType = type
      )
}
