/*
 * Declares Retrofit endpoints, each giving an RxJava Single that emits one parsed response:
 * suppliers are fetched by postcode, and tariffs by an Int region id and a String supplier id.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface EnergySupplierProxy {
    @GET("for-postcode/{postcode}/suppliers")
    fun getEnergySuppliers(@Path("postcode") postcode: String): Single<EnergySupplierResponse>

    @GET("regions/{regionId}/suppliers/{supplierId}/tariffs")
    fun getTariffs(@Path("regionId") regionId: Int, @Path("supplierId") supplierId: String): Single<EnergyTariffResponse>
}
