package tracking

import java.time.Instant

/**
 * The ids and times sent beside every event payload; the visit id is empty before a visit exists.
 */
data class EventMetadata(
    val serviceName: String,
    val eventName: String,
    val eventId: String,
    val visitId: String,
    val occurredAt: Instant,
    val submittedAt: Instant,
    val correlationId: String,
)
