/*
 * Holds the immutable model that a home feed JSON body is read into with Moshi: a list of widget
 * ordering entries and a rewards carousel split into three card lists. Each card nests an image,
 * chips and a call to action. Each @Json name maps a snake_case key to its camelCase property.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are non-null, so a body that lacks either key, or sends it as null, fails to
 * parse instead of giving an empty feed.
 */
@JsonClass(generateAdapter = true)
data class HomeFeedResponse(
    @param:Json(name = "home_order")
    val homeOrders: List<HomeOrderResponse>,

    @param:Json(name = "rewards_carousel")
    val rewardsCarousel: RewardsCarouselResponse
) {

    /**
     * standardOrder is a required Int, while promotedOrder may be absent or null; this model does
     * not choose between the two.
     */
    @JsonClass(generateAdapter = true)
    data class HomeOrderResponse(
        @param:Json(name = "widget_id")
        val widgetId: String,

        @param:Json(name = "standard_order")
        val standardOrder: Int,

        @param:Json(name = "promoted_order")
        val promotedOrder: Int?
    )

    /**
     * Cards are kept in three lists under the guest, customer and member keys; all three keys are
     * required, though any list may be empty.
     */
    @JsonClass(generateAdapter = true)
    data class RewardsCarouselResponse(
        @param:Json(name = "guest")
        val guest: List<RewardsCardResponse>,

        @param:Json(name = "customer")
        val customer: List<RewardsCardResponse>,

        @param:Json(name = "member")
        val member: List<RewardsCardResponse>
    ) {

        /**
         * sortOrder is kept as parsed; nothing in these models sorts the lists by it.
         */
        @JsonClass(generateAdapter = true)
        data class RewardsCardResponse(
            @param:Json(name = "id")
            val id: String,

            @param:Json(name = "sort_order")
            val sortOrder: Int,

            @param:Json(name = "image")
            val image: ImageModel,

            @param:Json(name = "headline")
            val headline: String,

            @param:Json(name = "title")
            val title: String,

            @param:Json(name = "chips")
            val chips: List<ChipsModel>,

            @param:Json(name = "cta")
            val cta: CtaModel
        ) {

            @JsonClass(generateAdapter = true)
            data class ImageModel(
                @param:Json(name = "src")
                val src: String,

                @param:Json(name = "alt_text")
                val altText: String
            )

            @JsonClass(generateAdapter = true)
            data class ChipsModel(
                @param:Json(name = "label")
                val label: String
            )

            /**
             * label, deeplink and weblink may each be absent or null, but trackingLabelSuffix is
             * required, so a call to action with only a suffix still parses.
             */
            @JsonClass(generateAdapter = true)
            data class CtaModel(
                @param:Json(name = "label")
                val label: String?,

                @param:Json(name = "deeplink")
                val deeplink: String?,

                @param:Json(name = "weblink")
                val weblink: WeblinkModel?,

                @param:Json(name = "tracking_label_suffix")
                val trackingLabelSuffix: String
            ) {

                @JsonClass(generateAdapter = true)
                data class WeblinkModel(
                    @param:Json(name = "uri")
                    val uri: String,

                    @param:Json(name = "link_type")
                    val linkType: String
                )
            }
        }
    }
}
