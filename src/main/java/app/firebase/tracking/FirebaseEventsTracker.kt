/*
 * Extends the analytics event tracker with error reporting: exceptions with optional description
 * and correlation id, audit logs, and errors with a message.
 */
package app.firebase.tracking

import analytics.tracking2.AnalyticsEventTracker
import gsonpath.audit.AuditLog

interface FirebaseEventsTracker : AnalyticsEventTracker {
    fun reportException(
        exception: Exception,
        description: String?,
        correlationId: String?
    )

    fun logAuditLog(auditLog: AuditLog, correlationId: String?)

    fun logError(message: String, throwable: Throwable)
}
