package com.talmetec.services.feature.journey.domain.network.proxy

/**
 * Name is nullable, so callers must handle a missing tariff name.
 */
data class CurrentSupplyTariffSummary(

    /**
     * The name of the tariff.
     */
    val name: String?
)
