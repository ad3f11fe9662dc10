/*
 * An inclusive range of zoned date-times that is also iterable one day per step, so toList()
 * expands it into daily entries.
 */
package restaurant.availability

import java.time.ZonedDateTime
import kotlin.ranges.ClosedRange

data class ZonedDateTimeRange(
    override val start: ZonedDateTime,
    override val endInclusive: ZonedDateTime
) : ClosedRange<ZonedDateTime>, Iterable<ZonedDateTime> {

    override fun iterator(): ZonedDateTimeIterator {
        return ZonedDateTimeIterator(start, endInclusive)
    }
}
