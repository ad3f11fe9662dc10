/*
 * Wraps the list of MBox entries that is read from the JSON key "mboxes".
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.talnemex.library.abtesting.model.MBox
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prefetch(
    @Json(name = "mboxes") val mBoxes: List<MBox>
)
