package com.talmetec.core.domain.network.client.home

import com.google.gson.n_2
import io.reactivex.Single
import retrofit2.http.GET

interface HomeFeedProxy {

    /**
     * Relative path, resolved against the Retrofit base URL. The body stays an untyped n_2 with no
     * model class.
     */
    @GET("home_feed.json")
    fun getHomeFeed(): Single<n_2>
}
