/*
 * Current usage in kWh for each fuel plus cost projections; every field may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesResponseCurrentUsage(
    val electricityAmountKwh: Float?,
    val projections: QuotesResponseCurrentUsageProjections?,
    val gasAmountKwh: Float?
)
