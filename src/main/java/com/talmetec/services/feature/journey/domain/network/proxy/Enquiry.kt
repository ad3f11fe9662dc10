/*
 * Gson model of an enquiry, holding its id and recon id.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

data class Enquiry(
    @SerializedName("id") val id: String,
    @SerializedName("reconId") val reconId: String
)
