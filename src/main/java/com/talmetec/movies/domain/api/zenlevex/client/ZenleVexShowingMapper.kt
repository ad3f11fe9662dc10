/*
 * Converts a schedule's showing list into Showing objects, one for each presentation format
 * present, each labelled with a fixed type string. parseShowings calls parseShowing for each
 * non-null format. parseShowing parses start and end times and drops and logs any pair that fails.
 */
package com.talmetec.movies.domain.api.zenlevex.client

import com.talmetec.movies.domain.api.zenlevex.proxy.schedule.ShowingList
import org.joda.time.DateTime

object ZenleVexShowingMapper {
    private fun parseShowing(showingInfo: ShowingList.ShowingInfo, type: String): Showing? {
        val showTimes = showingInfo.showTimes.mapNotNull {
            try {
                Showing.ShowTimeLong(DateTime.parse(it.startTime), DateTime.parse(it.endTime))
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Failed to parse showtime")
                null
            }
        }

        // A format whose times all fail, or that lists none, yields null, and parseShowings then
        // removes it; the remaining times are ordered by start.
        return if (showTimes.isNotEmpty()) {
            Showing(
                filmId = showingInfo.id,
                cinemaName = showingInfo.name,
                showTimes = showTimes.sortedBy { it.startDate },
                type = type
            )
        } else {
            null
        }
    }

    /**
     * Output order is fixed: Standard, 3D, IMAX, IMAX3D, Other.
     */
    fun parseShowings(showings: ShowingList) = listOf(
        showings.standard?.let { parseShowing(it, "Standard") },
        showings.threeD?.let { parseShowing(it, "3D") },
        showings.imax?.let { parseShowing(it, "IMAX") },
        showings.imax3d?.let { parseShowing(it, "IMAX3D") },
        showings.other?.let { parseShowing(it, "Other") }
    ).filterNotNull()
}
