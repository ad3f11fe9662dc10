/*
 * Calendar list rows: a weekday/date row or a daily exclusions text row.
 */
package app.calendar.model

sealed class CalendarItem {
    data class DateItem(val weekDay: String, val monthDate: String) : CalendarItem()
    data class DailyExclusionsItem(val exclusions: String) : CalendarItem()
}
