package com.talmetec.services.feature.qr.network

import i.b.d0

import retrofit2.http.Body
import retrofit2.http.POST

interface QrCodeInterpreterProxy {

    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @POST("v1/interpret")
    fun interpret(@Body qrInterpreterRequest: QrInterpreterRequest): d0<QrInterpreterResponse>
}
