package app.content

import com.talnemex.library.consumers.internal.api.content.model.RewardsCarouselItemResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * The trailing slash is part of the requested URL; removing it requests a different path.
 */
interface RewardsCarouselService {

    /**
     * Service to fetch the rewards carousel content
     */
    @GET("rewardscarousel/")
    suspend fun getRewardsCarousel(): Response<RewardsCarouselItemResponse>
}
