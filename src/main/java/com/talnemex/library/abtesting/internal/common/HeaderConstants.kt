/*
 * Holds five ctm request header names as compile-time constants for use across the internal code.
 */
package com.talnemex.library.abtesting.internal.common

internal object HeaderConstants {
    const val CTM_USER_AGENT = "ctm-user-agent"
    const val CTM_CAUSATION_ID = "ctm-causation-id"
    const val CTM_CORRELATION_ID = "ctm-correlation-id"
    const val CTM_SESSION_ID = "ctm-session-id"
    const val CTM_VISITOR_ID = "ctm-visitor-id"
}
