package com.talnemex.library.consumers.internal.api.rewardsgateway.model

import com.squareup.moshi.JsonClass

/**
 * The body of a rewards gateway GraphQL request: the query text alone.
 */
@JsonClass(generateAdapter = true)
internal data class GraphQlRequestBody(
    val query: String
)
