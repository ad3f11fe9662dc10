/*
 * Pairs an enquiry with its requested id; SerializedName pins the JSON keys against property
 * renames.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

data class QuoteEnquiryResponse(
    @SerializedName("enquiry")
    val enquiry: Enquiry,
    @SerializedName("enquiryRequestedId")
    val enquiryRequestedId: String
)
