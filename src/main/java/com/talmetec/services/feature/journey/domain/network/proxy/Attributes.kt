/*
 * Network model of product flags, each a nullable Boolean, so a missing value stays distinct from
 * false and callers must handle all three states.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Attributes(
    val paperBilling: Boolean?,
    val paperlessBilling: Boolean?,
    val green: Boolean?,
    val cappedOrFixed: Boolean?,
    val incurCancellationPenalty: Boolean?,
    val variableContractEndDate: Boolean?,
    val hasStandingCharges: Boolean?,
    val availableOnlyToCustomersOffMainsGas: Boolean?,
    val availableOnlyToCustomersOnMainsGas: Boolean?,
    val warmHomeDiscountAvailable: Boolean?,
    val cheapestShortTerm: Boolean?,
    val cheapestMediumTerm: Boolean?,
    val cheapestLongTerm: Boolean?,
    val mostPopular: Boolean?
)
