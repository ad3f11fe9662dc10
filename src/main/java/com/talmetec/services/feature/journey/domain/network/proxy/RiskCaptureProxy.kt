/*
 * Retrofit endpoints for an energy WIP identified by wipId on one shared path: a GET returns it
 * parsed as WipResponse, and a PUT sends a JSON body for validation.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface RiskCaptureProxy {

    @GET("capture/product/energy/version/2.0/wip/{wipId}")
    fun getEnergyWip(@Path("wipId") wipId: String): Single<WipResponse>

    /**
     * Returning the raw Response means a non-2xx status arrives as a value rather than an error,
     * so the caller can branch on the code.
     */
    @PUT("capture/product/energy/version/2.0/wip/{wipId}")
    fun validateEnergyWip(
        @Path("wipId")
        wipId: String,
        @Body wip: JsonObject
    ): Single<Response<JsonElement>>
}
