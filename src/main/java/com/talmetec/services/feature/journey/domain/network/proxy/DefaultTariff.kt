/*
 * Holds a supplier's default tariff, where both the id and the name may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class DefaultTariff(val id: String?, val name: String?)
