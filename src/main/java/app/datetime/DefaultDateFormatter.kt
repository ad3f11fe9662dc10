/*
 * Returns, for each DateStyle, a UK-locale DateTimeFormatter that the caller then applies to its
 * own temporal value. createFormatter only selects a formatter and never formats anything itself.
 * The formatters are built once, on first use, inside the companion and are shared by every
 * instance. Only the relative style needs the current time. For that style the injected Clock's
 * Joda timestamp is turned into a ZonedDateTime, and pickFormat compares it with the given
 * accessor to choose the Today, Yesterday or ordinal-day pattern.
 */
package app.datetime

import app.datetime.DateStyle.*
import app.models.ordinalSuffix
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import analytics5.Clock

/**
 * The Clock is read only for TODAY_OR_YESTERDAY_YYYY, and every other style ignores both the Clock
 * and the accessor.
 */
class DefaultDateFormatter @Inject constructor(private val dateTimeProvider: Clock) : TemporalFormatter {
    /**
     * Each formatter wraps its whole pattern in one optional section. Formatting a temporal that
     * lacks a needed field then prints empty text rather than throwing; for example, TIME_FORMAT
     * applied to a LocalDate gives an empty string.
     */
    companion object Formatters {
        private val TIME_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("HH:mm:ss")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val WEEKDAY_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("EEEE")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val DAY_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("d")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val MONTH_NAME_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("MMMM")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val DAY_MONTH_NAME_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("d MMMM")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val DAY_MONTH_NAME_YEAR_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("d MMMM yyyy")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        /**
         * The dd pattern pads the day to two digits, so day 5 prints as 05, while the d in
         * DAY_MONTH_NAME_YEAR_FORMAT prints it as 5.
         */
        private val LONG_DATE_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("dd MMMM yyyy")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        /**
         * MMM gives the abbreviated month text for Locale.UK, while MMMM gives the full name.
         */
        private val DAY_MONTH_SHORT_YEAR_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("d MMM yyyy")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val MEDIUM_DATE_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("dd MMM yyyy")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        /**
         * Uses a numeric day, month and year with a 24-hour clock; HH means 15:07 stays 15:07
         * rather than becoming 3:07.
         */
        private val DATE_TIME_SHORT_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendPattern("dd/MM/yyyy HH:mm")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        /**
         * The day is printed through the text map built by appendOrdinalDays instead of as a
         * number, and is followed by a space, the full month name and the year.
         */
        private val ORDINAL_DAY_MONTH_YEAR_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendOrdinalDays()
                    .appendLiteral(" ")
                    .appendPattern("MMMM yyyy")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        /**
         * Prints the literal Today and the full month name only; neither the day nor the year
         * appears in the output.
         */
        private val TODAY_MONTH_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendLiteral("Today")
                    .appendLiteral(" ")
                    .appendPattern("MMMM")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private val YESTERDAY_MONTH_FORMAT by lazy {
            DateTimeFormatterBuilder()
                    .optionalStart()
                    .appendLiteral("Yesterday")
                    .appendLiteral(" ")
                    .appendPattern("MMMM")
                    .optionalEnd()
                    .toFormatter(Locale.UK)
        }

        private fun yesterdayFormat(): DateTimeFormatter = YESTERDAY_MONTH_FORMAT

        // Uses the "Today"/"Yesterday" label when the date is the current or previous day of the same month.
        private fun pickFormat(today: TemporalAccessor, date: TemporalAccessor): DateTimeFormatter {
            // All six fields must be readable on both values. If any one is missing, for example
            // on a bare Instant, the code skips the comparison and uses the ordinal format.
            val dateIsSupported = today.isSupported(ChronoField.DAY_OF_MONTH)
                    && today.isSupported(ChronoField.MONTH_OF_YEAR)
                    && today.isSupported(ChronoField.YEAR)
                    && date.isSupported(ChronoField.DAY_OF_MONTH)
                    && date.isSupported(ChronoField.MONTH_OF_YEAR)
                    && date.isSupported(ChronoField.YEAR)

            if (dateIsSupported) {
                val todayDayOfMonth = today.get(ChronoField.DAY_OF_MONTH)
                val todayMonthOfYear = today.get(ChronoField.MONTH_OF_YEAR)
                val todayYear = today.get(ChronoField.YEAR)
                val inputDayOfMonth = date.get(ChronoField.DAY_OF_MONTH)
                val inputMonthOfYear = date.get(ChronoField.MONTH_OF_YEAR)
                val inputYear = date.get(ChronoField.YEAR)

                // The year is compared as well, so the same month in a different year counts as a
                // different month.
                val sameMonth = todayYear == inputYear && todayMonthOfYear == inputMonthOfYear

                if (sameMonth) {
                    return if (todayDayOfMonth == inputDayOfMonth) {
                        todayMonthFormat()
                    } else if ((todayDayOfMonth - 1) == inputDayOfMonth) {
                        yesterdayFormat()
                    } else ordinalDayMonthYearFormat()
                }
            }
            return ordinalDayMonthYearFormat()
        }

        /**
         * appendText looks the day value up in this map when printing. Each day from 1 to 31 maps
         * to the number followed by whatever ordinalSuffix returns for it, so every possible
         * DAY_OF_MONTH value has an entry.
         */
        private fun DateTimeFormatterBuilder.appendOrdinalDays() = appendText(
                ChronoField.DAY_OF_MONTH,
                (1L..31).map { it to "$it${it.ordinalSuffix()}" }.toMap()
        )

        private fun dayFormat(): DateTimeFormatter = DAY_FORMAT

        private fun longDateFormat(): DateTimeFormatter = LONG_DATE_FORMAT

        private fun mediumDateFormat(): DateTimeFormatter = MEDIUM_DATE_FORMAT

        private fun dateTimeShortFormat(): DateTimeFormatter = DATE_TIME_SHORT_FORMAT

        private fun dayMonthNameFormat(): DateTimeFormatter = DAY_MONTH_NAME_FORMAT

        private fun dayMonthNameYearFormat(): DateTimeFormatter = DAY_MONTH_NAME_YEAR_FORMAT

        private fun dayMonthShortYearFormat(): DateTimeFormatter = DAY_MONTH_SHORT_YEAR_FORMAT

        private fun weekdayFormat(): DateTimeFormatter = WEEKDAY_FORMAT

        private fun timeFormat(): DateTimeFormatter = TIME_FORMAT

        private fun monthNameFormat(): DateTimeFormatter = MONTH_NAME_FORMAT

        private fun ordinalDayMonthYearFormat() = ORDINAL_DAY_MONTH_YEAR_FORMAT

        private fun todayMonthFormat() = TODAY_MONTH_FORMAT

    }

    /**
     * Keeps both the instant and the Joda zone, so the day, month and year match the local
     * calendar view of the Joda value.
     */
    private fun toZonedDateTime(time: DateTime): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(time.millis), time.zone.toTimeZone().toZoneId())

    /**
     * This when is used as an expression with no else branch, so adding a DateStyle constant will
     * not compile until it gets a branch here.
     */
    override fun createFormatter(
        temporalAccessor: TemporalAccessor,
        dateTimeFormatStyle: DateStyle
    ): DateTimeFormatter = when (dateTimeFormatStyle) {
        HH_MM_SS -> timeFormat()
        EEEE -> weekdayFormat()
        D -> dayFormat()
        MMMM -> monthNameFormat()
        D_MMMM -> dayMonthNameFormat()
        DD_MMMM_YYYY -> longDateFormat() // Leading zero
        D_MMMM_YYYY -> dayMonthNameYearFormat()
        D_MMM_YYYY -> dayMonthShortYearFormat()
        DD_MMM_YYYY -> mediumDateFormat()
        ORDINAL_D_MMMM_YYYY -> ordinalDayMonthYearFormat()
        // The current time is read on every call, so the Today or Yesterday choice follows the
        // clock at the moment the formatter is requested.
        TODAY_OR_YESTERDAY_YYYY -> pickFormat(toZonedDateTime(dateTimeProvider.getJodaTimestamp()), temporalAccessor)
        DD_MMM_YYYY_HH_MM -> dateTimeShortFormat()
    }
}
