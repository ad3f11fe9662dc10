/*
 * Holds a quotes result: optional current usage and supply, a completion flag, and the list of
 * quote items.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesResponse(
    val currentUsage: QuotesResponseCurrentUsage?,
    val currentSupply: QuotesResponseCurrentSupply?,
    val enquiryPresentedId: String?,
    val isComplete: Boolean,
    val quotes: List<QuotesItem>
)
