/*
 * Holds one option parsed from a response: a free-form content map, an optional event token,
 * response tokens and a type.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    val content: Map<String, Any>,
    val eventToken: String?,
    val responseTokens: ResponseToken,
    val type: String
)
