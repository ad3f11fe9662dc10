/*
 * Models a request body whose nested Execute carries MBoxId entries, unlike the top-level Execute,
 * which holds MBox.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

data class ExecuteRequestBody(
    val id: Id,
    val experienceCloud: ExperienceCloud,
    val property: Property,
    val context: Context,
    val execute: Execute
) {
    @JsonClass(generateAdapter = true)
    data class Execute(
        @Json(name = "mboxes") val mBoxes: List<MBoxId>,
    )
}
