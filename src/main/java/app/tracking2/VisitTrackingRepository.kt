package app.tracking2

import android.util.Log
import tracking.Event
import app.events2.ConsumerHolder
import app.events2.ConsumerWatcher
import app.events2.EventDispatcher
import events.storage.EncryptedEventStorage
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class VisitTrackingRepository @Inject constructor(
    private val startQuoteFetcher: ConsumerWatcher,
    private val endQuoteFetcher: ConsumerHolder,
    private val customEventSender: EventDispatcher,
    private val encryptedFileStorage: EncryptedEventStorage
) : EventRepository {

    private val queuedEvents: Queue<Event> = LinkedList()

    private companion object {
        private const val TAG = "VisitTrackingRepository"
        private const val MAX_RETRIES = 10 // Max events to retry
    }

    /**
     * The stored events are merged first, so the saved list holds the earlier backlog plus this
     * event.
     */
    private fun <T : Event> enqueueEvent(event: T) {
        // Get events from storage
        val storedEvents = encryptedFileStorage.getQueuedEvents()
        if (!storedEvents.isNullOrEmpty()) {
            queuedEvents.addAll(storedEvents)
        }
        queuedEvents.add(event)

        // Store events to storage queue
        encryptedFileStorage.saveEvents(queuedEvents.toList())
        queuedEvents.clear()
    }

    private suspend fun sendQueuedEvent(
        event: Event,
        failedEvents: MutableList<Event>
    ) {
        val queueResult = customEventSender.dispatch(event)
        if (queueResult.isSuccess)
            Log.d(TAG,"Successfully sent queued event: $event")
        else {
            Log.d(TAG, "Failed to sent event: $event, which is added back to the queue")
            // Add back to the queue if failed will retry to send next
            failedEvents.add(event)
        }
    }

    override suspend fun <T : Event> sendEvent(event: T): Result<Unit> {
        var sent = false
        return try {
            customEventSender.dispatch(event).getOrThrow()
            sent = true
            Log.d(TAG, "Successfully sent event: $event")
            // After a successful send, the result is the flush's result, so queued events are
            // retried whenever a live send works.
            flushQueuedEvents()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // A failure before delivery queues the event. The caller still gets a failure, but the
            // undelivered event is kept for a later flush.
            Log.e(TAG, "No internet connection so event added to the queue : ${e.message}", e)
            if (!sent) enqueueEvent(event)
            Result.failure(e)
        }
    }

    override suspend fun flushQueuedEvents(): Result<Unit> {
        // Populate the memory queue from storage
        val storedEvents = encryptedFileStorage.getQueuedEvents()
        if (!storedEvents.isNullOrEmpty()) {
            queuedEvents.addAll(storedEvents)
        }

        if (queuedEvents.isEmpty()) {
            Log.d(TAG, "No event in the queue!")
        }

        val failedEvents = mutableListOf<Event>()
        val iterator = queuedEvents.iterator()
        var queueIndex = 1

        while (iterator.hasNext()) {
            // At most MAX_RETRIES events are tried per call. With 12 queued, only the first 10 are
            // attempted.
            if (queueIndex > MAX_RETRIES) {
                break // stop once over the maximum retries
            }
            val event = iterator.next()
            // The event is removed before sending, so it comes back only through failedEvents.
            iterator.remove() // Remove and process
            // Attempt to send the event
            sendQueuedEvent(event, failedEvents)
            queueIndex++
        }
        // Put failed events back in the queue
        if (failedEvents.size > 0)
            // Failed events go to the end of the queue.
            queuedEvents.addAll(failedEvents)

        // Store remaining events to storage queue
        encryptedFileStorage.saveEvents(queuedEvents.toList())
        // Storage is now the only copy, so the next storage load does not duplicate these events
        // in memory.
        queuedEvents.clear()

        return Result.success(Unit)
    }

    override suspend fun signOut(): Result<Unit> {
        return try {
            // Memory and storage are both cleared, so nothing queued before sign-out is sent
            // afterwards.
            queuedEvents.clear()
            encryptedFileStorage.clearQueue()
            Log.d(TAG, "Queued events cleared")
            Result.success(Unit)
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to clear the queue: ${e.message}", e)
            Result.failure(e)
        }
    }
}
