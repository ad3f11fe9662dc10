/*
 * Holds a required index and name, and the annotation lets Moshi use MBoxIdJsonAdapter.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MBoxId(
    val index: Int,
    val name: String
)
