/*
 * Holds the eight string fields of a response token. Each field is bound by @Json to a dotted JSON
 * key such as "activity.id". ResponseTokenJsonAdapter requires all of these keys.
 */
package com.talnemex.library.abtesting.internal.adobe.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseToken(
    @Json(name = "activity.id")
    val activityId: String,
    @Json(name = "activity.name")
    val activityName: String,
    @Json(name = "experience.id")
    val experienceId: String,
    @Json(name = "experience.name")
    val experienceName: String,
    @Json(name = "offer.id")
    val offerId: String,
    @Json(name = "offer.name")
    val offerName: String,
    @Json(name = "option.id")
    val optionId: String,
    @Json(name = "option.name")
    val optionName: String
)
