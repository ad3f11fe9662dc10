/*
 * Retrofit endpoints that return raw, unparsed response bodies for restaurant data.
 */
package app.mapping

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import okhttp3.ResponseBody

interface RestaurantApi {

    @GET("restaurant/{id}")
    suspend fun getRestaurantDetails(
        @Path("id") id: String
    ): Response<ResponseBody>

    /**
     * The leading slash makes this path resolve from the base URL's host root, ignoring any base
     * path.
     */
    @GET("/v3/bulk/restaurants/{lastUpdated}")
    suspend fun getBulkRestaurants(
        @Path("lastUpdated") lastUpdated: String
    ): Response<ResponseBody>
}
