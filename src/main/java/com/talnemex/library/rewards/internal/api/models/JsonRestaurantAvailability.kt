/*
 * Models a restaurant's availability as a JSON object with a required id and status, plus separate
 * collection and delivery states.
 */
package com.talnemex.library.rewards.internal.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class JsonRestaurantAvailability(
    @Json(name = "restaurantId") val restaurantId: String,
    @Json(name = "collection") val collection: JsonAvailabilityStatus,
    @Json(name = "delivery") val delivery: JsonAvailabilityStatus,
    @Json(name = "status") val status: String,
) {

    /**
     * Each state requires available and leadTime, while opensAt may be null.
     */
    @JsonClass(generateAdapter = true)
    data class JsonAvailabilityStatus(
        @Json(name = "available") val available: Boolean,
        @Json(name = "leadTime") val leadTime: Int,
        @Json(name = "opensAt") val opensAt: String?,
    )
}
