package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This file contains the data classes corresponding to the GraphQL error response from RewardsGateway API
 */

@JsonClass(generateAdapter = true)
data class GraphQlError(
        @Json(name = "locations") val locations: List<Location>,
        @Json(name = "message") val message: String,
        @Json(name = "name") val name: String,
        @Json(name = "path") val path: List<String>,
        @Json(name = "statusCode") val statusCode: Int) {
    /**
     * Position in the GraphQL query document that the error refers to. Both column and line are
     * required when parsed.
     */
    @JsonClass(generateAdapter = true)
    data class Location(
            @Json(name = "column") val column: Int,
            @Json(name = "line") val line: Int
    )
}
