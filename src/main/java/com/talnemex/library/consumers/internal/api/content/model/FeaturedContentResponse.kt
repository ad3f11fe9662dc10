/*
 * Describes the JSON shape of a featured content item, with its call to action and its image list,
 * which Moshi reads and writes through FeaturedContentResponseJsonAdapter,
 * FeaturedContentResponse_CtaJsonAdapter and FeaturedContentResponse_ImageJsonAdapter.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FeaturedContentResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "body")
    val body: String,
    @Json(name = "access_level")
    val accessLevel: Int,
    @Json(name = "cta")
    val cta: Cta,
    @Json(name = "alt_text")
    val altText: String,
    @Json(name = "images")
    val images: List<Image>,
) {
    /**
     * Only deepLink may be absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    internal data class Cta(
        @Json(name = "text")
        val text: String,
        @Json(name = "uri")
        val uri: String,
        @Json(name = "deep_link")
        val deepLink: String?,
    )

    @JsonClass(generateAdapter = true)
    internal data class Image(
        @Json(name = "url")
        val url: String,
        @Json(name = "width")
        val width: Int,
        @Json(name = "height")
        val height: Int,
    )
}
