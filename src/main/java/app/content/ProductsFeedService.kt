/*
 * Retrofit GET for the products feed JSON, returned as a raw Response for status checks.
 */
package app.content

import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse
import retrofit2.Response
import retrofit2.http.GET

interface ProductsFeedService {

    @GET("home_products.json")
    suspend fun getProductsFeed(): Response<ProductsFeedResponse>
}
