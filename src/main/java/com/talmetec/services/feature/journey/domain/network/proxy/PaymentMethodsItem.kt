/*
 * A payment method option with its code, display text and fuel types.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class PaymentMethodsItem(
    val dataCode: String,
    val displayText: String,
    val fuelTypes: FuelTypes
)
