/*
 * Retrofit API that returns the raw body of a bulk restaurants request, keyed by a lastUpdated
 * path segment.
 */
package com.talmetec.meals.domain.network.proxy.restaurant

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path

interface MealsRestaurantProxy {
    @GET("v2/bulk/restaurants/{lastUpdated}")
    fun getRestaurants(
        @Path("lastUpdated") lastUpdated: String
    ): Single<ResponseBody>
}
