/*
 * Wraps a nullable Payload, and MBox holds this wrapper as its nullable analytics.
 */
package com.talnemex.library.abtesting.model

data class AnalyticsPayload(
    val payload: Payload?
)
