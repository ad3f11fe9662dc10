/*
 * Maps the JSON key "default" to defaultLogo through Gson, allowing null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

data class SupplierLogos(
    @SerializedName("default") val defaultLogo: String?
)
