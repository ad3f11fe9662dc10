/*
 * Sends tracking events to CinemaApi.logEvent on the default dispatcher and reports the outcome as
 * a Result.
 */
package app.events2

import app.api.CinemaApi
import tracking.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventDispatcher @Inject constructor(
    private val consumers: CinemaApi,

    ) {

    suspend fun <T : Event> dispatch(event: T): Result<Unit> = withContext(Dispatchers.Default) {
        runCatching {
            // getOrThrow rethrows a logEvent failure, so runCatching returns it as a failed
            // Result.
            consumers.logEvent(event).getOrThrow()
        }
    }
}
