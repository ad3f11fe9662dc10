package com.talmetec.compare.feature.productlist.domain

import androidx.annotation.Keep
import j40.c_2

@Keep
data class AlnoTixResponse(
    val products: List<Product>,
    @field:c_2("show_more") val showMore: ShowMore
) {
    @Keep
    data class Product(
        @field:c_2("name") val id: String,
        val title: String,
        val icon: String,
        val url: String,
        @field:c_2("customer_url") val ssoUrl: String,
        val position: Int,
        val main: Boolean,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )

    data class ShowMore(
        @field:c_2("name") val id: String,
        val title: String,
        val icon: String,
        val url: String,
        @field:c_2("customer_url") val ssoUrl: String,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )
}
