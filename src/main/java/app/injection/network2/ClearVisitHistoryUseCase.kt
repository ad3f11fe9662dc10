package app.injection.network2

import app.tracking2.EventRepository
import javax.inject.Inject

/**
 * Use case for clearing the visit history.
 */
class ClearVisitHistoryUseCase @Inject constructor(
    private val visitTrackingRepository: EventRepository,
) {

    /**
     * Coroutine wrapper around the visit tracking repository.
     */
    suspend fun clearVisitHistory(): Result<Unit> {
        // Clearing history here means flushing queued events, and the repository's Result is
        // passed through unchanged.
        return visitTrackingRepository.flushQueuedEvents()
    }
}
