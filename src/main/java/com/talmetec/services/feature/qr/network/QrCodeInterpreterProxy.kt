/*
 * A Retrofit endpoint that POSTs the request as the body to v1/interpret, relative to the base
 * URL, and emits the converted response once.
 */
package com.talmetec.services.feature.qr.network

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface QrCodeInterpreterProxy {

    @POST("v1/interpret")
    fun interpret(@Body qrInterpreterRequest: QrInterpreterRequest): Single<QrInterpreterResponse>
}
