/*
 * Retrofit call that fetches the featured-content JSON file, with its items wrapped in a
 * ResponseWrapper and delivered as a Single.
 */
package com.talmetec.movies.domain.api.featured.proxy

import io.reactivex.Single
import response.ResponseWrapper
import retrofit2.http.GET

interface FeaturedContentProxy {

    @GET("featured_content.json")
    fun getFeaturedContent(): Single<ResponseWrapper<FeaturedContentItem>>
}
