/*
 * Projected annual spend and monthly cost for current usage; both may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesResponseCurrentUsageProjections(
    val annualSpend: Float?,
    val monthlyCost: Float?
)
