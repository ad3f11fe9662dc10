package app.injection.network2

import tracking.Event
import app.tracking2.EventRepository
import javax.inject.Inject

/**
 * Use case for tracking an event.
 */
class TrackEventUseCase @Inject constructor(
    private val visitTrackingRepository: EventRepository,
) {

    /**
     * Coroutine wrapper for tracking events.
     *
     * @param T The event type.
     * @return A [Result] that is a success if the event was tracked,
     *         or a failure otherwise.
     */
    suspend fun <T : Event> trackEvent(event: T): Result<Unit> {
        // Accepts any Event subtype, and the repository's Result is returned as is, so failures
        // reach the caller unchanged.
        return visitTrackingRepository.sendEvent(event)
    }
}
