/*
 * Defines a suspending repository contract that returns a Result for point-of-sale enquiry
 * products and for recommendation detail, along with a factory that builds an implementation. The
 * factory passes the Android context and the comparison configuration into a Dagger component
 * builder, then returns that component's app service as the repository.
 */
package app.comparison3

import android.content.Context

import app.enquiry.ComparisonConfiguration
import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType

import app.di9.DaggerAppComponent

import app.identity.Identity

interface ComparisonRepository {
    suspend fun fetchPosProducts(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean,
    ): Result<List<Enquiry>>

    suspend fun fetchRecommendationData(
        identity: Identity,
        recommendationVersion: RecommendationVersion,
    ): Result<ComparisonDetail>

    class ComparisonRepositoryFactory(
        private val context: Context,
        private val configuration: ComparisonConfiguration,
    ) {
        // Each call builds a new Dagger component, so repositories from separate create calls do
        // not share component-scoped objects.
        fun create(): ComparisonRepository =
            DaggerAppComponent.builder()
                .context(context)
                .setComparisonConfiguration(configuration)
                .build()
                .getAppService()
    }
}
