/*
 * Wraps RiskCaptureProxy: reads pass straight through, while validation maps the raw HTTP response
 * to an EnergyWipValidationResponse by status code. A 200 body is parsed with Gson into
 * IncompleteWipResponse, a 204 yields the CompleteWipResponse object, and any other code is thrown
 * as HttpException, which fails the returned Single.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

class RiskCaptureProxyWrapper @Inject constructor(
    private val proxy: RiskCaptureProxy,
    private val gson: Gson
) {

    // 200 means the WIP is valid but still incomplete, 204 means it is complete
    private fun handle(response: Response<JsonElement>): EnergyWipValidationResponse = when (response.code()) {
        // The cast requires the 200 body to be a JSON object; a null or non-object body throws
        // inside map and the Single errors.
        200 -> handleValidButIncompleteWipResponse(response.body() as JsonObject)
        204 -> handleCompleteWipResponse()
        else -> throw HttpException(response)
    }

    private fun handleCompleteWipResponse(): EnergyWipValidationResponse.CompleteWipResponse =
        EnergyWipValidationResponse.CompleteWipResponse

    private fun handleValidButIncompleteWipResponse(body: JsonObject): EnergyWipValidationResponse.IncompleteWipResponse =
        gson.fromJson(body, EnergyWipValidationResponse.IncompleteWipResponse::class.java)

    fun getEnergyWip(wipId: String): Single<WipResponse> =
        proxy.getEnergyWip(wipId)

    fun validateEnergyWip(
        wipId: String,
        wip: JsonObject
    ): Single<EnergyWipValidationResponse> =
        proxy.validateEnergyWip(wipId, wip).map { handle(it) }
}
