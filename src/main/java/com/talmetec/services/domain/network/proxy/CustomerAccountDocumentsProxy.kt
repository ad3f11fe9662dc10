/*
 * Retrofit interface that fetches one document by ID, placing the ID in the path and emitting an
 * OfferInfo once.
 */
package com.talmetec.services.domain.network.proxy

import com.talmetec.services.domain.network.proxy.document.model.OfferInfo

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface CustomerAccountDocumentsProxy {
    @GET("document/{documentId}")
    fun getDocumentDetails(@Path("documentId") documentId: String): Single<OfferInfo>
}
