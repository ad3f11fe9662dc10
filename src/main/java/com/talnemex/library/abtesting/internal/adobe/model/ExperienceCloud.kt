/*
 * Holds analytics values as a string-to-string map, and the annotation lets Moshi use
 * ExperienceCloudJsonAdapter.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExperienceCloud(
    val analytics: Map<String, String>
)
