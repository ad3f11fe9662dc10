/*
 * Tariff flags, each nullable, so callers must handle null beside true and false.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class TariffAttributes(
    val paperlessAvailable: Boolean?,
    val cappedOrFixed: Boolean?,
    val paperAvailable: Boolean?,
    val variableContractEndDate: Boolean?,
)
