/*
 * Retrofit endpoint for one account's recommendations. It returns the raw Response so that callers
 * can check the status.
 */
package app.recommendations

import com.talnemex.library.consumers.internal.api.nba.model.RecommendationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RecommendationApi {
    @GET("recommendations/{accountId}")
    suspend fun getRecommendations(@Path("accountId") accountId: String): Response<RecommendationResponse>
}
