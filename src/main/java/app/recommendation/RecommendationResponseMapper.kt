package app.recommendation

import app.booking.Recommendation
import com.talnemex.library.consumers.internal.api.nba.model.RecommendationResponse
import javax.inject.Inject

class RecommendationResponseMapper @Inject constructor(
    private val recommendationProductMapper: RecommendedProductMapper
) {
    /**
     * The account id is kept, and each recommended product is mapped in response order.
     */
    fun map(response: RecommendationResponse): Recommendation {
        return Recommendation(
            accountId = response.accountId,
            recommendedProducts = response.recommendedProducts.map(recommendationProductMapper::map)
        )
    }
}
