/*
 * Current supply details: supplier, tariff and expiry date as an unparsed string, each nullable.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class CurrentSupplySummary(
    val supplier: CurrentSupplySupplierSummary?,
    val tariff: CurrentSupplyTariffSummary?,
    val contractExpiryDate: String?
)
