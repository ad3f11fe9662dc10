/*
 * Models a rewards carousel item read from JSON with Moshi. The item holds an optional short-term
 * entry, and that entry carries a title, an image, a call to action, and start and end dates kept
 * as raw strings.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses the generated adapter for this class. shortTerm is its only
 * nullable field, so a missing or null short_term key gives null.
 */
@JsonClass(generateAdapter = true)
data class RewardsCarouselItemResponse(
    @Json(name = "short_term") val shortTerm: ShortTerm?
) {
    /**
     * Every field of this class is non-null, so its generated adapter throws when any key is
     * missing or has an explicit null.
     */
    @JsonClass(generateAdapter = true)
    data class ShortTerm(
        @Json(name = "title") val title: String,
        @Json(name = "image") val image: Image,
        @Json(name = "cta") val cta: Cta,
        @Json(name = "start_date") val startDate: String,
        @Json(name = "end_date") val endDate: String
    ) {
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "src") val src: String,
            @Json(name = "alt_text") val altText: String
        )

        /**
         * Both fields are required in the same way, and the weblink object is read by its own
         * adapter.
         */
        @JsonClass(generateAdapter = true)
        data class Cta(
            @Json(name = "deeplink") val deeplink: String,
            @Json(name = "weblink") val weblink: Weblink
        ) {

            @JsonClass(generateAdapter = true)
            data class Weblink(
                @Json(name = "uri") val uri: String,
                @Json(name = "link_type") val linkType: String
            )
        }
    }
}
