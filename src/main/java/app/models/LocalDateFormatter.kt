/*
 * Formats Joda local dates as short day-month or day-month-year text, with an optional English
 * ordinal on the day.
 */
package app.models

import org.joda.time.LocalDate
import javax.inject.Inject

class LocalDateFormatter @Inject constructor() {
    fun formatDayMonth(localDate: LocalDate): String = localDate.toString("d MMM")

    fun formatDayMonthYear(localDate: LocalDate): String = localDate.toString("d MMM yyyy")

    fun formatWithOrdinalSuffix(localDate: LocalDate): String {
        // Days 11 to 13 take 'th' even though they end in 1 to 3; otherwise the last digit
        // decides, so day 22 gives 'nd'.
        val ordinalSuffix = when (localDate.dayOfMonth) {
            in 11..13 -> "'th'"
            else -> when (localDate.dayOfMonth % 10) {
                1 -> "'st'"
                2 -> "'nd'"
                3 -> "'rd'"
                else -> "'th'"
            }
        }

        // The suffix is quoted so Joda prints it as literal text rather than reading it as pattern
        // letters.
        return localDate.toString("d${ordinalSuffix} MMM yyy")
    }
}
