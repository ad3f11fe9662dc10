/*
 * Pairs an optional id with optional quote estimates.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

public data class FuelSummary(
    val id: String?,
    val estimates: QuotesResponseEstimates?
)
