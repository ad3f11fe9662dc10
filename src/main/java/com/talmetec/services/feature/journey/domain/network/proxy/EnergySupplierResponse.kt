/*
 * Result of the supplier lookup by postcode; only switchId is nullable.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class EnergySupplierResponse(
    val suppliers: Suppliers,
    val switchId: String?,
    val regionId: Int
)
