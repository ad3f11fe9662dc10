/*
 * Retrofit interface that fetches the products of one product type as a single-emission RxJava
 * call.
 */
package com.talmetec.services.feature.home.network.proxy

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductOverviewCustomerAccountProxy {
    /**
     * The argument fills the path segment, which Retrofit URL-encodes.
     */
    @GET("products/producttype/{productType}")
    fun getProductsForProductType(@Path("productType") productType: String): Single<ProductsResponse>
}
