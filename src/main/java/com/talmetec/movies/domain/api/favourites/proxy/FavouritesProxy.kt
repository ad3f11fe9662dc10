package com.talmetec.movies.domain.api.favourites.proxy

import i.b.b
import i.b.d0
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface FavouritesProxy {

    @GET("favourites")
    fun getFavourites(
        @Query("type") type: String
    ): d0<List<FavouriteItem>>

    @POST("favourites")
    fun addFavouriteItem(
        @Body addFavouritesRequestBody: List<FavouriteAddRequest>
    ): d0<List<FavouriteItem>>

    @HTTP(method = "DELETE", path = "favourites", hasBody = true)
    fun deleteFavouriteItems(
        @Body deleteFavouritesRequestBody: List<FavouriteDeleteRequest>
    ): b
}
