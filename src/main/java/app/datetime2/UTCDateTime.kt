package app.datetime2

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/**
 * Wrapper class that represents a date time object in UTC format.
 */
@Deprecated(message = "Avoid using this class, use Java 8's Instant class instead.")
class UTCDateTime(inputLocalDateTime: LocalDateTime) {
    private val localDateTime: LocalDateTime = inputLocalDateTime

    private companion object {
        /**
         * Converts the DateTime to UTC and copies its fields, so the fields are UTC wall-clock values.
         */
        private fun fromJodaDateTime(dateTime: DateTime): LocalDateTime {
            val utc = dateTime.withZone(DateTimeZone.UTC)
            return LocalDateTime(
                utc.year, utc.monthOfYear, utc.dayOfMonth,
                utc.hourOfDay, utc.minuteOfHour, utc.secondOfMinute,
                utc.millisOfSecond)
        }

        /**
         * The instant is read at offset zero, so the fields are UTC wall-clock values.
         */
        private fun fromInstant(instant: Instant): LocalDateTime {
            @Suppress("MagicNumber")
            return fromZonedDateTime(instant.atZone(ZoneOffset.UTC))
        }

        @Suppress("MagicNumber")
        private fun fromZonedDateTime(time: ZonedDateTime) =
            LocalDateTime(
                time.year,
                time.monthValue,
                time.dayOfMonth,
                time.hour,
                time.minute,
                time.second,
                // Joda's LocalDateTime doesn't handle nanos, convert to millis
                time.nano / 1000000)
    }

    constructor(inputDateTime: DateTime) : this(fromJodaDateTime(inputDateTime))

    constructor(inputInstant: Instant) : this(fromInstant(inputInstant))

    /**
     * Reads these fields in UTC to build the Date.
     */
    fun toJavaDate(): Date = localDateTime.toDateTime(DateTimeZone.UTC).toDate()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so only another UTCDateTime with equal fields matches.
        if (other?.javaClass != javaClass) return false

        other as UTCDateTime
        return localDateTime == other.localDateTime
    }

    override fun hashCode(): Int {
        return localDateTime.hashCode()
    }

    fun getLocalDateTime(): LocalDateTime {
        return localDateTime
    }

}

/**
 * The name the callers use for [UTCDateTime].
 */
typealias UtcDateTime = UTCDateTime
