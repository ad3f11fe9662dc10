/*
 * Analytics event for accepted compliance statements: the five constructor values pass unchanged
 * to the Event base, and the payload is narrowed to the nested payload type and may be null.
 */
package app.tracking.events

import tracking.CookieConsentCategory
import tracking.Event
import tracking.EventMetadata

data class CustomerComplianceStatementAccepted(
    override val serviceName: String,
    override val eventName: String,
    override val cookieConsentCategory: CookieConsentCategory,
    override val payload: CustomerComplianceStatementPayload?,
    override val metadata: EventMetadata,
) : Event(
    serviceName,
    eventName,
    cookieConsentCategory,
    payload,
    metadata,
) {
    /**
     * Identifies the installation and platform, allows a null accountId, and lists each accepted
     * statement by its type and version.
     */
    data class CustomerComplianceStatementPayload(
        val installationId: String,
        val accountId: String?,
        val platform: String,
        val platformVersion: String,
        val acceptedComplianceStatements: List<Statement>
    )

    data class Statement(
        val statementType: String,
        val statementVersion: String
    )
}
