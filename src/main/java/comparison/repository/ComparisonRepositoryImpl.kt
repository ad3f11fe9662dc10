/*
 * Implements ComparisonRepository by handing each call to one of the injected fetchers.
 * fetchProducts converts its typed arguments into the fetcher's plain form, unwraps the fetcher's
 * Result and wraps it again, logging any failure before returning it. The feed and recommendation
 * calls turn a failed Result into null.
 */
package comparison.repository

import android.util.Log
import app.booking.Recommendation
import app.enquiry.Enquiry
import app.enquiry.HomeProduct
import app.enquiry.ProductType
import app.enquiry.SourceType
import app.identity.Identity
import app.products.PosProductRepository
import app.products.ProductInfoFetcher
import app.products.ProductListFetcher
import com.talnemex.library.comparison.internal.database.QuoteDatabaseHandler
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class ComparisonRepositoryImpl @Inject constructor(
    private val allProductFetcher: PosProductRepository,
    private val productFeedFetcher: ProductListFetcher,
    private val recommendedProductFetcher: ProductInfoFetcher,
    private val quoteDatabaseHandler: QuoteDatabaseHandler
) : ComparisonRepository {

    override suspend fun fetchProducts(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>?,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<List<Enquiry>?> {
        try {
            val enquiries = allProductFetcher.fetchPosProducts(
                identity,
                sourceType.name,
                productType?.joinToString { it.value() },
                limit,
                includeEnergyAutoCheck,
                includeEnergyExpiredAutoCheck
            ).getOrThrow()
            return Result.success(enquiries)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
            // being reported as an ordinary failed Result.
            if (e is CancellationException) throw e
            Log.e("Comparison Repository", "An exception occurred while getting POS products: ${e.message}")
            return Result.failure(e)
        }

    }

    override suspend fun fetchProductFeed(): List<HomeProduct>? {
        // getOrNull turns a failure into null and drops the error, so this method never throws it
        // on.
        return productFeedFetcher.fetchProducts().getOrNull()
    }

    override suspend fun fetchRecommended(accountId: String): List<Recommendation.RecommendedProduct>? {
        return recommendedProductFetcher.fetchProductDetails(accountId).getOrNull()
    }
}
