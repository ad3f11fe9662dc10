/*
 * Describes a supplier; name is non-nullable while every other field may be null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Supplier(
    val id: String?,
    val name: String,
    val tariffInformationLabelName: String?,
    val serviceStarRating: Float?,
    val isBigSupplier: Boolean?,
    val logos: Logos?
)
