/*
 * Declares the Retrofit GET for the home feed JSON, returning the raw Response so callers can
 * check the status.
 */
package app.content

import com.talnemex.library.consumers.internal.api.content.model.HomeFeedResponse
import retrofit2.Response
import retrofit2.http.GET

interface HomeFeedService {

    /**
     * Fetches the 'home feed' data
     */
    @GET("home_feed.json")
    suspend fun getHomeFeed(): Response<HomeFeedResponse>
}
