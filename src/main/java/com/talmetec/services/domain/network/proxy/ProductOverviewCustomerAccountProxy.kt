/*
 * Retrofit interface with two calls: a GET that loads products and reminders together as one
 * Single, and a DELETE on the mobile path that only signals completion.
 */
package com.talmetec.services.domain.network.proxy

import com.talmetec.services.domain.network.proxy.model.product.ProductsAndReminders

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET

interface ProductOverviewCustomerAccountProxy {
    @GET("products")
    fun getProductsAndReminders(): Single<ProductsAndReminders>

    @DELETE("mobile")
    fun deleteCustomerMobileNumber(): Completable
}
