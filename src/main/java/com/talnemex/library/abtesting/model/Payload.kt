/*
 * One nullable string field, held by AnalyticsPayload as its payload.
 */
package com.talnemex.library.abtesting.model

data class Payload(
    val tnta: String?,
)
