/*
 * Retrofit API for the user's stored preferences under me/preferences, with RxJava return types:
 * submit posts a PreferenceBody, and get and delete each address one entry by postcode and fuel
 * type.
 */
package com.talmetec.services.feature.autocheck.summary.domain.network.proxy

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PreferenceStorageProxy {
    @POST("me/preferences")
    fun submit(@Body preferences: PreferenceBody): Completable

    /** The preferences stored for a postcode and fuel type (the auto-check detail lists them). */
    @GET("me/preferences/{postcode}/{fuelType}")
    fun get(@Path("postcode") postcode: String, @Path("fuelType") fuelType: String): Single<PreferenceBody>

    /**
     * Targets the same path as get.
     */
    @DELETE("me/preferences/{postcode}/{fuelType}")
    fun delete(@Path("postcode") postcode: String, @Path("fuelType") fuelType: String): Completable
}
