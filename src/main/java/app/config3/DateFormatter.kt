/*
 * Formats an Instant as text in UTC, using a pattern supplied by the caller.
 */
package app.config3

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class DateFormatter @Inject constructor() {
    /**
     * The UTC zone is required because an Instant alone has no date fields to format.
     */
    fun formatUtc(instant: Instant, dateTimeFormatStyle: String): String {
        val formatter = DateTimeFormatter.ofPattern(dateTimeFormatStyle).withZone(
            ZoneId.of("UTC"))
        return formatter.format(instant)
    }
}
