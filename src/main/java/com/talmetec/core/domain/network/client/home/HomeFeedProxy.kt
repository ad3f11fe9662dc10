package com.talmetec.core.domain.network.client.home

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET

interface HomeFeedProxy {

    /**
     * Relative path, resolved against the Retrofit base URL. The body stays an untyped JsonObject with no
     * model class.
     */
    @GET("home_feed.json")
    fun getHomeFeed(): Single<JsonObject>
}
