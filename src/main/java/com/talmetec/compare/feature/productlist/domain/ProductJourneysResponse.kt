/*
 * Gson model of the product journeys reply: the products list plus one show-more entry, where JSON
 * "name" fills id and "customer_url" fills ssoUrl.
 */
package com.talmetec.compare.feature.productlist.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductJourneysResponse(
    val products: List<Product>,
    @field:SerializedName("show_more") val showMore: ShowMore
) {
    @Keep
    data class Product(
        @field:SerializedName("name") val id: String,
        val title: String,
        val icon: String,
        val url: String,
        @field:SerializedName("customer_url") val ssoUrl: String,
        val position: Int,
        val main: Boolean,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )

    data class ShowMore(
        @field:SerializedName("name") val id: String,
        val title: String,
        val icon: String,
        val url: String,
        @field:SerializedName("customer_url") val ssoUrl: String,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )
}
