/*
 * Pairs the current gas and electricity supply summaries; either may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesResponseCurrentSupply(
    val gas: CurrentSupplySummary?,
    val electricity: CurrentSupplySummary?
)
