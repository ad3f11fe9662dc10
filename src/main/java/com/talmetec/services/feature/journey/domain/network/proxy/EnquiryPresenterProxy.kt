package com.talmetec.services.feature.journey.domain.network.proxy

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Retrofit interface for the enquiry endpoints.
 */
public interface EnquiryPresenterProxy {

    /**
     * Gets the quotes for the given base64 recon id; the request asks for the quotes to be sent by e-mail.
     *
     * @param product the base64 encoded recon id
     */
    @GET("enquiry/{base64ReconId}/quotes?sendEmail=true")
    public fun getQuotes(@Path("base64ReconId") product: String): Single<QuotesResponse>
}
