/*
 * Groups the id, experience cloud, property, context and prefetch block sent as the body of a
 * prefetch request.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrefetchRequestBody(
    val id: Id,
    val experienceCloud: ExperienceCloud,
    val property: Property,
    val context: Context,
    val prefetch: Prefetch
) {
    /**
     * Inside this class the nested Prefetch hides the package-level one, so the prefetch property
     * carries MBoxId entries, not MBox.
     */
    @JsonClass(generateAdapter = true)
    data class Prefetch(
        @Json(name = "mboxes") val mBoxes: List<MBoxId>
    )
}
