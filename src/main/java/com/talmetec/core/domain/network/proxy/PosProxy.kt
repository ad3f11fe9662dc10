/*
 * Retrofit interface that queries products as a raw Gson JsonObject and deletes a product by URL.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PosProxy {

    /**
     * With encoded = true, Retrofit inserts these values without percent-encoding them, so callers
     * must encode them first.
     */
    @GET("products/v1")
    fun getProducts(@Query("enquiry-products", encoded = true) enquiryProducts: String,
                    @Query("source-types", encoded = true) sourceTypes: String,
                    @Query("enquiries-limit-by-product") limit: Int): Single<com.google.gson.JsonObject>

    @DELETE
    fun deleteProduct(@Url deletionUri: String): io.reactivex.Completable
}
