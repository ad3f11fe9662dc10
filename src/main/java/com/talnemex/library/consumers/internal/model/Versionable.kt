/*
 * JSON model carrying only a version number, with a Moshi-generated adapter.
 */
package com.talnemex.library.consumers.internal.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Versionable(
    val version: Int
)
