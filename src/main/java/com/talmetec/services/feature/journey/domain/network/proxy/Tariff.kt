/*
 * Describes one tariff by id and name, with payment methods and optional attributes.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Tariff(
    val id: String,
    val name: String,
    val paymentMethods: List<PaymentMethodsItem>,
    val attributes: TariffAttributes?
)
