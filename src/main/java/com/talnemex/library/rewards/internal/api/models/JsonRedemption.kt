/*
 * Holds a redemption's rate plan id and code-required flag, both nullable.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonRedemption(
    @Json(name = "ratePlanId") val ratePlanId: String?,
    @Json(name = "redemptionCodeRequired") val redemptionCodeRequired: Boolean?,
)
