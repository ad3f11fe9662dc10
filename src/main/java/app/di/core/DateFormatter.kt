/*
 * Formats dates for display with ordinal day numbers. formatDate gives weekday, ordinal day and
 * short month from a java.time LocalDate, while formatDateTime gives ordinal day, then short month
 * and year, from a Joda LocalDateTime.
 */
package app.di.core

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class DateFormatter @Inject constructor() {

    companion object OrdinalFormatter {
        /**
         * The 11 to 13 check runs first so that 11, 12 and 13 get th. Otherwise the last digit
         * decides, e.g. 21 gives 21st, 22 gives 22nd, 23 gives 23rd and 24 gives 24th.
         */
        fun withOrdinalSuffix(day: Int): String {
            val suffix = when (day % 100) {
                in 11..13 -> "th"
                else -> when (day % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
            return "$day$suffix"
        }
    }

    /**
     * Each holder gives every thread its own formatter, built by initialValue on that thread's
     * first get.
     */
    private inner class MonthYearFormatHolder : ThreadLocal<org.joda.time.format.DateTimeFormatter>() {

        override fun initialValue(): org.joda.time.format.DateTimeFormatter = DateTimeFormat.forPattern("MMM YYYY")
    }

    private inner class MonthFormatHolder : ThreadLocal<DateTimeFormatter>() {

        override fun initialValue(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM")
    }

    private inner class WeekdayFormatHolder : ThreadLocal<DateTimeFormatter>() {

        override fun initialValue(): DateTimeFormatter = DateTimeFormatter.ofPattern("E")
    }

    private val monthYearFormatter = MonthYearFormatHolder()
    private val monthFormatter = MonthFormatHolder()
    private val weekdayFormatter = WeekdayFormatHolder()

    /**
     * Joins weekday, ordinal day and month with single spaces; the year is not shown.
     */
    fun formatDate(date: LocalDate): String {
        val day = date.dayOfMonth
        val dayOfWeek = date.format(weekdayFormatter.get())
        val dayStr = OrdinalFormatter.withOrdinalSuffix(day)
        val monthStr = date.format(monthFormatter.get())

        return "$dayOfWeek $dayStr $monthStr"
    }

    /**
     * Prints only the date part, with no time of day: day 2 gives 2nd, followed by the month and
     * year text.
     */
    fun formatDateTime(date: LocalDateTime): String {
        val day = date.dayOfMonth
        val dayAppended = OrdinalFormatter.withOrdinalSuffix(day)
        return "$dayAppended ${monthYearFormatter.get().print(date)}"
    }
}
