/*
 * Holds one nullable default logo string.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

data class Logos(
    val defaultLogo: String?,
)
