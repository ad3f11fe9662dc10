/*
 * Declares a time source offering java.time and Joda views of the current moment plus zoned
 * timestamp parsing; LondonClock converts any Clock's instant into a Europe/London Joda DateTime.
 */
package analytics5

import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface Clock {

    fun getInstant(): Instant

    fun getJodaNow(): DateTime

    fun getJodaDateTime(): DateTime

    fun getJodaTimestamp(): DateTime

    fun parseZonedDateTime(timestamp: String): ZonedDateTime

    object LondonClock {

        @JvmStatic
        fun getLondonDateTime(clock: Clock): DateTime =
            DateTime(clock.getInstant().toEpochMilli(), DateTimeZone.forTimeZone(TimeZone.getTimeZone("Europe/London")))

    }

}
