/*
 * Retrofit calls on the favourites resource: read favourites of one type, add a batch and get
 * items back, or delete a batch.
 */
package com.talmetec.movies.domain.api.favourites.proxy

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface FavouritesProxy {

    @GET("favourites")
    fun getFavourites(
        @Query("type") type: String
    ): Single<List<FavouriteItem>>

    @POST("favourites")
    fun addFavouriteItem(
        @Body addFavouritesRequestBody: List<FavouriteAddRequest>
    ): Single<List<FavouriteItem>>

    @HTTP(method = "DELETE", path = "favourites", hasBody = true)
    fun deleteFavouriteItems(
        @Body deleteFavouritesRequestBody: List<FavouriteDeleteRequest>
    ): Completable
}
