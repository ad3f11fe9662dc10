/*
 * Retrofit interface for the product registry. Create and update send the same ProductRequest body
 * to the same path and differ only in POST versus PUT, both answering with a ProductResponse.
 * Delete puts the ID in the path and returns only completion.
 */
package com.talmetec.services.domain.network.proxy

import com.talmetec.services.domain.network.proxy.model.product.ProductRequest
import com.talmetec.services.domain.network.proxy.model.product.ProductResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProductRegistryProxy {

    @POST("product")
    fun createProduct(@Body body: ProductRequest): Single<ProductResponse>

    @DELETE("product/productId/{productId}")
    fun deleteProduct(@Path("productId") productId: String): Completable

    @PUT("product")
    fun updateProduct(@Body body: ProductRequest): Single<ProductResponse>
}
