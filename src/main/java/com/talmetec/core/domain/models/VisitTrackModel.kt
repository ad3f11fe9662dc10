/*
 * Carries one tracking event: its payload, a PII-redacted payload, service, name, id and type.
 */
package com.talmetec.core.domain.models

import tracking.Event

data class VisitTrackModel(
    val payload: Any,
    val piiRedactedPayload: Any,
    val service: String,
    val eventName: String,
    val eventId: String,
    val eventType: Event
)
