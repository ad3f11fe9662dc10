/*
 * Holds two optional string ids, marketingCloudVisitorId and tntId, and the annotation lets Moshi
 * use IdJsonAdapter.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Id(
    val marketingCloudVisitorId: String?,
    val tntId: String?
)
