package app.domain

import tracking.Event

/**
 * API for tracking user interactions and visits.
 */
interface VisitTrackingApi {
    /**
     * Creates a new visit and extracts the visit ID.
     *
     * Flow:
     * - Creates a visit with the tracking service
     * - Extracts and stores the visit ID from the cookie
     *
     * @return Result containing the visit ID on success or exception on failure
     */
    @Suppress("kotlin:S6311")
    suspend fun createVisit(): Result<String>

    /**
     * Tracks an event.
     * Maps the event to the API model and sends it with the event's causation ID.
     *
     * @param event The domain event to track
     * @return Result indicating success or failure
     */
    @Suppress("kotlin:S6311")
    suspend fun <T : Event> trackEvent(event: T): Result<Unit>
}
