/*
 * Formats restaurant distances in miles, in full or shortened form, and joins address parts into
 * one line.
 */
package restaurant.availability

import java.text.DecimalFormat

/**
 * Provides distance formatting for restaurants.
 */

object DistanceFormatter {

    private fun formatMiles(distanceInMiles: Float, shortened: Boolean): String {
        // Below ten miles one decimal is kept, e.g. 3.46 gives "3.5"; from ten upward whole miles
        // are shown, e.g. 12.6 gives "13".
        val decimalFormat = if (distanceInMiles < 10) DecimalFormat("0.#") else DecimalFormat("#")
        val formattedMiles = decimalFormat.format(distanceInMiles)
        return if (shortened) "$formattedMiles mi." else "$formattedMiles miles"
    }

    fun formatDistance(distanceInMiles: Float, milesFormat: MilesFormat): String {
        return when (milesFormat) {
            MilesFormat.MILES_FULL -> formatMiles(distanceInMiles, false)
            MilesFormat.MILES_SHORTENED -> formatMiles(distanceInMiles, true)
        }
    }

    fun joinAddress(building: String?, street: String?, town: String?, postcode: String?): String {
        // Null or blank parts are dropped and the rest joined with ", ", so ("1", null, "High St",
        // " ") gives "1, High St".
        return listOf(building, street, town, postcode)
            .filterNot { it.isNullOrBlank() }
            .joinToString()
    }
}
