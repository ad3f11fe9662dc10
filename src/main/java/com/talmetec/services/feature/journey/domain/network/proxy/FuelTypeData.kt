/*
 * Holds nullable economy and non-economy flags for one fuel type.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

public data class FuelTypeData(
    val economy: Boolean?,
    val nonEconomy: Boolean?
)
