/*
 * Estimated spend and monthly cost, both nullable; annualSavings is the only non-nullable field.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesResponseEstimates(
    val annualSpend: Float?,
    val annualSavings: Float,
    val monthlyCost: Float?
)
