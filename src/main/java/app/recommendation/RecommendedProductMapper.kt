/*
 * Converts one recommended-product response into the domain model, copying product and propensity
 * and parsing the date text.
 */
package app.recommendation

import app.booking.Recommendation.RecommendedProduct
import com.talnemex.library.consumers.internal.api.nba.model.RecommendationResponse
import java.time.OffsetDateTime
import javax.inject.Inject

class RecommendedProductMapper @Inject constructor() {

    fun map(response: RecommendationResponse.RecommendedProductResponse): RecommendedProduct {
        // Date text without an offset makes OffsetDateTime.parse throw, which aborts mapping of
        // the whole response.
        return RecommendedProduct(
            product = response.product,
            propensity = response.propensity,
            date = OffsetDateTime.parse(response.date)
        )
    }
}
