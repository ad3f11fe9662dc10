package com.talnemex.library.consumers.internal.api.visittracking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tracking.CookieConsentCategory

/**
 * Represents the body of a visit tracking event.
 *
 * @property serviceName The name of the service generating the event.
 * @property eventName The name of the event being tracked.
 * @property cookieConsentCategory The category of cookie consent associated with the event.
 * @property payload The payload data associated with the event.
 * @property metadata Additional metadata associated with the event.
 */
@JsonClass(generateAdapter = true)
internal data class VisitTrackingEventBody(
    val serviceName: String,
    val eventName: String,
    val cookieConsentCategory: CookieConsentCategory,
    val payload: Any?,
    val metadata: Metadata,
) {
    /**
     * Represents metadata associated with the visit tracking event.
     *
     * @property service The service responsible for generating the event.
     * @property occurredAt The timestamp when the event occurred.
     * @property correlationId The correlation ID associated with the event.
     * @property sessionId The session ID associated with the event.
     * @property eventName The name of the event being tracked.
     * @property eventId The unique identifier for the event.
     * @property submittedAt The timestamp when the event was submitted.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "service")
        val service: String,
        @Json(name = "occurredAt")
        val occurredAt: String,
        @Json(name = "correlationId")
        val correlationId: String,
        @Json(name = "sessionId")
        val sessionId: String,
        @Json(name = "eventName")
        val eventName: String,
        @Json(name = "eventId")
        val eventId: String,
        @Json(name = "submittedAt")
        val submittedAt: String,
    )
}
