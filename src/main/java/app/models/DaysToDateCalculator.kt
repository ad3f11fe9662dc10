/*
 * Counts whole days from the clock's current date to a given date.
 */
package app.models

import org.joda.time.Days
import org.joda.time.LocalDate
import analytics5.Clock
import analytics5.StringResolver
import javax.inject.Inject

class DaysToDateCalculator @Inject constructor(
    private val dateTimeProvider: Clock,
    private val resourceProvider: StringResolver,
    private val dateToText: LocalDateFormatter
) {
    /**
     * The time of day is dropped first, so the count is in calendar days; an endDate two days back
     * gives -2.
     */
    fun daysUntil(endDate: LocalDate): Int {
        val currentDate = dateTimeProvider.getJodaTimestamp().toLocalDate()
        return Days.daysBetween(currentDate, endDate).days
    }
}
