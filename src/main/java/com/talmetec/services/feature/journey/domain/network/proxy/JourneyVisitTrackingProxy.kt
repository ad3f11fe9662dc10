/*
 * Retrofit contract that reports the start and end of a product's quote journey, with no response
 * body.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Path

interface JourneyVisitTrackingProxy {
    /**
     * The channel query is fixed in the template, so every call reports the same channel.
     */
    @GET("visitwb/{product}/startquote?channel=INAPPA")
    fun startQuote(
        @Path("product") product: String
    ): Completable

    @GET("visitwb/{product}/endquote?channel=INAPPA")
    fun endQuote(
        @Path("product") product: String
    ): Completable
}
