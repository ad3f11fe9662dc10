/*
 * Converts an offer exclusion's start and end into a Europe/London zoned inclusive range that
 * iterates by day.
 */
package restaurant.availability

import app.discovery.Restaurant.RestaurantOffer.Exclusion
import java.time.ZoneId

fun Exclusion.dateRange(): ZonedDateTimeRange {
    val startZoned = startDate.atZone(ZoneId.of("Europe/London"))
    val endZoned = endDate.atZone(ZoneId.of("Europe/London"))
    return ZonedDateTimeRange(startZoned, endZoned)
}
