/*
 * Moshi-mapped shape of a recommendation reply: one account id plus a list of products, each with
 * a propensity score and a date kept as the raw JSON string.
 */
package com.talnemex.library.consumers.internal.api.nba.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationResponse(
    @Json(name = "account_id") val accountId: String,
    @Json(name = "products") val recommendedProducts: List<RecommendedProductResponse>
) {
    @JsonClass(generateAdapter = true)
    data class RecommendedProductResponse(
        @Json(name = "product") val product: String,
        @Json(name = "propensity") val propensity: Float,
        @Json(name = "date") val date: String
    )
}
