/*
 * Describes one energy supplier; only defaultTariff and tariffsUrl are nullable.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class EnergySupplier(
    val id: String,
    val defaultTariff: DefaultTariff?,
    val attributes: SupplierAttributes,
    val tariffsUrl: String?,
    val brand: Brand
)
