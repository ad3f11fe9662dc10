/*
 * Declares the favourites REST endpoints for Retrofit. Each call takes the complete Authorization
 * header value and returns a Response, so callers check the status before reading the body.
 */
package app.source.filter

import com.talnemex.library.consumers.internal.api.favourites.model.CreateFavouriteRequestBody
import com.talnemex.library.consumers.internal.api.favourites.model.FavouriteIds
import com.talnemex.library.consumers.internal.api.favourites.model.FavouritesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/***
 * Retrofit service for the Favourites REST api.
 */
interface FavouritesService {
    @HTTP(method = "DELETE", path = "favourites", hasBody = true)
    suspend fun deleteFavourites(
        @Header("Authorization") authorization: String,
        @Body deleteFavouritesRequestBody: List<FavouriteIds>
    ): Response<Unit>

    /**
     * The type parameter is added to the URL query, e.g. favourites?type=value.
     */
    @GET("favourites")
    suspend fun getFavourites(
        @Header("Authorization") authorization: String,
        @Query("type") type: String
    ): Response<List<FavouritesResponse>>

    /**
     * Responds with the favourites as the server stored them.
     */
    @POST("favourites")
    suspend fun createFavourites(
        @Header("Authorization") authorization: String,
        @Body createFavouriteRequestBody: List<CreateFavouriteRequestBody>
    ): Response<List<FavouritesResponse>>
}
