package com.talmetec.services.feature.journey.domain.network.proxy

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

public interface JourneyGatewayProxy {

    /**
     * Gets a new wip ID specified by the parameters passed in.
     *
     * @param product this is the product the wip ID relates to
     * @param version the version path segment of the request
     */
    @GET("product/{product}/version/{version}/wip")
    public fun getNewWipId(
        @Path("product") product: String,
        @Path("version") version: String
    ): Single<WipIdResponse>

    /**
     * Submits the wip and returns the result as a [QuoteEnquiryResponse].
     *
     * @param product this is the product the wip ID relates to
     * @param version the version path segment of the request
     * @param wipId The WipID that is to be used for submission
     */
    @GET("/product/{product}/version/{version}/submit/wip/{wipId}/nopreferences")
    public fun submitWip(
        @Path("product") product: String,
        @Path("version") version: String,
        @Path("wipId") wipId: String
    ): Single<QuoteEnquiryResponse>
}
