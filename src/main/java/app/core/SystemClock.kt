/*
 * Supplies the current time in several forms: getJodaNow and getJodaTimestamp use the default
 * zone, getJodaDateTime uses UTC, and parseZonedDateTime returns now in the named zone, where
 * ZoneId.of throws on an unknown id.
 */
package app.core

import analytics5.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SystemClock @Inject constructor(): Clock {

    override fun getInstant(): Instant = Instant.now()
    override fun getJodaNow(): DateTime = DateTime.now()
    override fun getJodaDateTime(): DateTime = DateTime.now(DateTimeZone.UTC)
    override fun getJodaTimestamp(): DateTime = DateTime.now()
    override fun parseZonedDateTime(zoneId: String): ZonedDateTime = ZonedDateTime.now(ZoneId.of(zoneId))
}
