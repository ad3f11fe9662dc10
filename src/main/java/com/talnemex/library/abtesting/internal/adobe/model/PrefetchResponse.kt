package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

/**
 * Representation of the response from a prefetch request
 *
 * @property requestId Request Id
 * @property client Client name
 */
@JsonClass(generateAdapter = true)
data class PrefetchResponse(
    val status: Int,
    val requestId: String,
    val client: String,
    val id: Id,
    val edgeHost: String,
    val prefetch: Prefetch,
)
