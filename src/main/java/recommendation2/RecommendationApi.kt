/*
 * Declares the recommendation API. Its Factory builds the API without injection by wiring a new
 * ComparisonRepository into RecommendationApiImpl.
 */
package recommendation2

import android.content.Context
import app.comparison3.ComparisonRepository
import app.enquiry.ComparisonConfiguration
import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType
import app.identity.Identity

interface RecommendationApi {
    suspend fun getRecommendations(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean,
    ): Result<List<Enquiry>>

    suspend fun getRecommendation(identity: Identity, recommendationVersion: RecommendationVersion): Result<ComparisonDetail>

    class Factory(
        private val context: Context,
        private val configuration: ComparisonConfiguration,
    ) {
        // Each call builds a new repository and a new API instance.
        fun create(): RecommendationApi {
            return RecommendationApiImpl(
                client = ComparisonRepository.ComparisonRepositoryFactory(context.applicationContext, configuration).create(),
            )
        }
    }
}
