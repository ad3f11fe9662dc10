/*
 * Converts between Joda-Time and java.time date types by copying calendar fields one by one.
 */
package app.core.util

import java.time.LocalDate as JavaLocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.joda.time.DateTime
import org.joda.time.LocalDate

fun LocalDate.toJavaLocalDate(): JavaLocalDate = JavaLocalDate.of(year, monthOfYear, dayOfMonth)

fun JavaLocalDate.toJodaLocalDate(): LocalDate = LocalDate(year, monthValue, dayOfMonth)

/**
 * Keeps the Joda wall-clock fields and attaches the given offset without shifting the time;
 * milliseconds become nanoseconds, so 250 ms gives 250,000,000.
 */
fun DateTime.toOffsetDateTime(zoneOffset: ZoneOffset): OffsetDateTime =
    OffsetDateTime.of(
        year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond * 1000000, zoneOffset
    )
