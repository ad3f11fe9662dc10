/*
 * Tells whether an ISO-format date string falls on a Tuesday or a Wednesday.
 */
package app.cinema5

import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject

class DayOfWeekChecker @Inject constructor() {
    fun isTuesdayOrWednesday(date: String): Boolean {
        // Text that does not parse throws DateTimeParseException here rather than returning false.
        return LocalDate.parse(date).dayOfWeek == DayOfWeek.TUESDAY ||
                LocalDate.parse(date).dayOfWeek == DayOfWeek.WEDNESDAY
    }
}
