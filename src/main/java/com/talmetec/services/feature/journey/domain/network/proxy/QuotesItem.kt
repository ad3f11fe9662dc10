/*
 * One quote offer with supplier, estimates, optional flags, dates and per-fuel summaries; only
 * supplier and estimates are declared non-null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class QuotesItem(
    val id: String?,
    val reference: String?,
    val canApply: Boolean?,
    val supplier: Supplier,
    val name: String?,
    val estimates: QuotesResponseEstimates,
    val exclusive: Boolean?,
    val collective: Boolean?,
    val attributes: Attributes?,
    val endDate: String?,
    val endDateMonthsAfterStart: Float?,
    val renewableFuelPercentage: Float?,
    val gas: FuelSummary?,
    val electricity: FuelSummary?
)
