/*
 * Retrofit contract that fetches a journey definition as an unparsed ResponseBody, leaving
 * decoding to callers.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface JourneySchemaProxy {
    /**
     * For example, values 2, "home" and 5 request v2/home/v5/android/journey.json under the base
     * endpoint.
     */
    @GET("v{journeyDefinitionVersion}/{product}/v{productVersion}/android/journey.json")
    fun getSchema(
        @Path("journeyDefinitionVersion") journeyDefinitionVersion: Long,
        @Path("product") product: String,
        @Path("productVersion") productVersion: Long,
    ): Single<ResponseBody>
}
