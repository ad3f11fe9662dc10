/*
 * Describes the JSON body of a products feed: a list of product entries plus exactly one "show
 * more" entry. Each property maps a snake_case JSON key to a Kotlin name through @Json. The Kotlin
 * nullability of each property marks which keys the JSON may leave null.
 * ProductsFeedResponseJsonAdapter reads and writes this type.
 */
package com.talnemex.library.consumers.internal.api.content.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are required. The adapter throws if "products" or "show_more" is absent or null,
 * but it accepts an empty products list.
 */
@JsonClass(generateAdapter = true)
data class ProductsFeedResponse (
    @Json(name = "products") val productResponses: List<ProductResponse>,
    @Json(name = "show_more") val showMoreResponse: ShowMoreResponse
) {

    /**
     * The position value is kept as received, and nothing here sorts entries by it. The subtitle
     * and all seven cross-sell quote URLs are nullable, so any of them may be missing for a
     * product. Both product grid URLs are required.
     */
    @JsonClass(generateAdapter = true)
    data class ProductResponse(
        @Json(name = "name") val name: String,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "icon") val icon: String,
        @Json(name = "customer_url") val customerUrl: String,
        @Json(name = "url") val url: String,
        @Json(name = "position") val position: Int,
        @Json(name = "main") val main: Boolean,
        @Json(name = "cross_sell_new_quote_url") val crossSellNewQuoteUrl: String?,
        @Json(name = "cross_sell_valid_quote_url") val crossSellValidQuoteUrl: String?,
        @Json(name = "cross_sell_recently_expired_quote_url") val crossSellRecentlyExpiredQuoteUrl: String?,
        @Json(name = "cross_sell_long_expired_quote_url") val crossSellLongExpiredQuoteUrl: String?,
        @Json(name = "cross_sell_indicative_quote_url") val crossSellIndicativeQuoteUrl: String?,
        @Json(name = "cross_sell_renewal_quote_url") val crossSellRenewalQuoteUrl: String?,
        @Json(name = "cross_sell_expired_quote_url") val crossSellExpiredQuoteUrl: String?,
        @Json(name = "product_grid_url") val productGridUrl: String,
        @Json(name = "product_grid_customer_url") val productGridCustomerUrl: String
    )

    /**
     * Has the same shape as ProductResponse, minus position, main and the cross-sell URLs. The
     * feed holds a single instance of it, not a list.
     */
    @JsonClass(generateAdapter = true)
    data class ShowMoreResponse(
        @Json(name = "name") val name: String,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "icon") val icon: String,
        @Json(name = "customer_url") val customerUrl: String,
        @Json(name = "url") val url: String,
        @Json(name = "product_grid_url") val productGridUrl: String,
        @Json(name = "product_grid_customer_url") val productGridCustomerUrl: String
    )
}
