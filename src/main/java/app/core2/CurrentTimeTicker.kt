/*
 * Emits the clock's current Instant as soon as it is subscribed and then once per second on the
 * injected scheduler. The interval's counter is discarded, and the stream never completes by
 * itself.
 */
package app.core2

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import analytics5.Clock

class CurrentTimeTicker @Inject constructor(
    private val dateTimeProvider: Clock,
    private val scheduler: Scheduler
) {
    fun observeCurrentTime(): Observable<Instant> =
        Observable
            .interval(0L, 1L, TimeUnit.SECONDS, scheduler)
            .map {
                dateTimeProvider.getInstant()
            }
}
