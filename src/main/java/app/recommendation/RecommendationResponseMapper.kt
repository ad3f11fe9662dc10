package app.recommendation

import app.booking.Recommendation
import com.talnemex.library.consumers.internal.api.nba.model.RecommendationResponse
import javax.inject.Inject

class RecommendationResponseMapper @Inject constructor(
    private val recommendationProductMapper: RecommendedProductMapper
) {
    /**
     * The response id becomes cinemaId, and each recommended product is mapped in response order.
     */
    fun map(response: RecommendationResponse): Recommendation {
        return Recommendation(
            cinemaId = response.id,
            recommendedProducts = response.recommendedProducts.map(recommendationProductMapper::map)
        )
    }
}
