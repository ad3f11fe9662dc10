/*
 * Retrofit call that sends a registration as a query parameter to the mot endpoint, emitting one
 * MotResponse.
 */
package com.talmetec.services.feature.reminder.products.vehicle.domain.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface VehicleLookupProxy {
    @GET("mot")
    fun lookupVehicle(@Query("registration") registration: String): Single<MotResponse>
}
