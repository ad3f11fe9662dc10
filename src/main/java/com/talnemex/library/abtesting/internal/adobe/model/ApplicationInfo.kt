package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

/**
 * All three fields are required. A missing field or JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ApplicationInfo(
    val id: String,
    val name: String,
    val version: String
)
