/*
 * Groups EnergySupplier entries into separate, non-nullable gas and electricity lists.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Suppliers(
    val gas: List<EnergySupplier>,
    val electricity: List<EnergySupplier>,
)
