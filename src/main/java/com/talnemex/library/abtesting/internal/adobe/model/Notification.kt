/*
 * Notification record with an id, an mbox holding one name, a timestamp, a token list whose
 * elements may be null, and a type.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    val id: String,
    @Json(
        name = "mbox"
    )
    val mBox: MBox,
    val timestamp: Long,
    val tokens: List<String?>,
    val type: String
) {
    @JsonClass(generateAdapter = true)
    class MBox(
        val name: String
    )
}
