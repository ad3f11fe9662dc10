package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

/**
 * The token is required and must be non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class Property(
    val token: String
)
