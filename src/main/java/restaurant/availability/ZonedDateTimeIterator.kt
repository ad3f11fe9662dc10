/*
 * Steps one day at a time from start up to and including the end; an end before the start yields
 * nothing.
 */
package restaurant.availability

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ZonedDateTimeIterator(
    start: ZonedDateTime,
    private val endInclusive: ZonedDateTime
) : Iterator<ZonedDateTime> {
    private var current: ZonedDateTime = start

    override fun hasNext(): Boolean = current <= endInclusive

    override fun next(): ZonedDateTime = current.also {
        current = it.plus(1, ChronoUnit.DAYS)
    }
}
