/*
 * Splits a supplier's tariffs into separate gas and electricity lists.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class EnergyTariffResponse(
    val gas: List<Tariff>,
    val electricity: List<Tariff>
)
