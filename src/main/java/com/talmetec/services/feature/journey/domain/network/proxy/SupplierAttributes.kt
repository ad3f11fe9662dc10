/*
 * Holds two required boolean flags describing a supplier's attributes.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class SupplierAttributes(
    val regionalBigSix: Boolean,
    val defaultSupplier: Boolean,
)
