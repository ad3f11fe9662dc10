/*
 * Converts a tracking Event into the visit-tracking API's request body: top-level fields are
 * copied across as they are, and a nested Metadata is built from the event's metadata. The mapper
 * keeps no state, so one instance can map any number of events.
 */
package mapping

import com.talnemex.library.consumers.internal.api.visittracking.model.VisitTrackingEventBody
import javax.inject.Inject
import tracking.Event

internal class VisitTrackingEventBodyMapper @Inject constructor() {
    /**
     * The event's visit id is sent as the session id; instants go in their ISO-8601 form.
     */
    fun map(event: Event): VisitTrackingEventBody =
        VisitTrackingEventBody(
            serviceName = event.serviceName,
            eventName = event.eventName,
            cookieConsentCategory = event.cookieConsentCategory,
            payload = event.payload,
            metadata = with(event.metadata) {
                // Unqualified names inside with are read from event.metadata, so the metadata's
                // own service and event names fill these fields.
                VisitTrackingEventBody.Metadata(
                    service = serviceName,
                    occurredAt = occurredAt.toString(),
                    correlationId = correlationId,
                    sessionId = visitId,
                    eventName = eventName,
                    eventId = eventId,
                    submittedAt = submittedAt.toString()
                )
            }
        )
}
