/*
 * Contract for sending, flushing and clearing tracking events through Result.
 */
package app.tracking2

import tracking.Event

interface EventRepository {
    suspend fun <T : Event> sendEvent(event: T): Result<Unit>
    suspend fun flushQueuedEvents(): Result<Unit>
    suspend fun signOut(): Result<Unit>
}
