/*
 * Supplier brand with a required name and optional logos.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Brand(
    val name: String,
    val logos: SupplierLogos?
)
