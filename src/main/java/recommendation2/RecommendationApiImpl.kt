/*
 * Implements RecommendationApi by forwarding both calls straight to ComparisonRepository. It adds
 * no mapping, caching or error handling, so the repository's Result is returned unchanged.
 */
package recommendation2

import app.comparison3.ComparisonRepository
import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType
import javax.inject.Inject
import app.identity.Identity

@Suppress("interfaceNaming")
internal class RecommendationApiImpl @Inject constructor(private val client: ComparisonRepository) : RecommendationApi {
    override suspend fun getRecommendations(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean,
    ): Result<List<Enquiry>> {
        // Every filter argument is passed by name to fetchPosProducts, and the Enquiry list or any
        // failure comes from the repository as it is.
        return client.fetchPosProducts(
            identity = identity,
            sourceType = sourceType,
            productType = productType,
            limit = limit,
            includeEnergyAutoCheck = includeEnergyAutoCheck,
            includeEnergyExpiredAutoCheck = includeEnergyExpiredAutoCheck,
        )
    }

    override suspend fun getRecommendation(
        identity: Identity,
        recommendationVersion: RecommendationVersion,
    ): Result<ComparisonDetail> {
        return client.fetchRecommendationData(identity, recommendationVersion)
    }
}
