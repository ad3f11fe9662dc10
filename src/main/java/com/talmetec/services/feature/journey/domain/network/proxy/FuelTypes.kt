/*
 * Groups the nullable flag sets for single and dual fuel types.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

public data class FuelTypes(
    val single: FuelTypeData?,
    val dual: FuelTypeData?
)
