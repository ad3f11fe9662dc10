/*
 * Wraps the current supplier's name, which may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class CurrentSupplySupplierSummary(val name: String?)
