/*
 * Gathers the data for the product list from the repository and passes it on to be sorted. It
 * fetches the product feed, the first enquiry from a fetch with a limit of 1 (lastQuote), and a
 * wider fetch with a limit of 10. For V2 it also fetches propensity recommendations.
 * HomeProductSortingUseCase then orders all of these. Any throwable along the way is logged and
 * becomes an empty ComparisonDetail instead of being propagated.
 */
package recommendation

import android.util.Log
import app.booking.Recommendation.RecommendedProduct
import app.enquiry.ComparisonDetail
import app.enquiry.ProductType
import app.enquiry.RecommendationVersion
import app.enquiry.SourceType
import comparison.repository.ComparisonRepository
import java.util.Locale
import javax.inject.Inject
import app.identity.Identity

class GetRecommendationData @Inject constructor(
    private val repository: ComparisonRepository,
    private val homeProductSortingUseCase: HomeProductSortingUseCase
) {

    suspend operator fun invoke(identity: Identity, recommendationVersion: RecommendationVersion): ComparisonDetail {
        return try {
            val homeProducts = repository.fetchProductFeed()
            // A failed Result or an empty list gives a null lastQuote here rather than an
            // exception.
            val lastQuote = repository.fetchProducts(identity, SourceType.Enquiry, ProductType.values().toList(), 1, false, false)
                .getOrNull()
                ?.firstOrNull()

            // With no feed there is nothing to arrange, so the quote fetch and the recommendations
            // are skipped, but lastQuote is still returned.
            if (homeProducts.isNullOrEmpty()) {
                return ComparisonDetail(
                    lastQuote = lastQuote,
                    products = listOf()
                )
            }

            // quotes is null when this fetch fails, and buildRecommendations treats null the same
            // as an empty list.
            val quotes = repository.fetchProducts(identity, SourceType.Enquiry, ProductType.values().toList(), 10, false, false)
                .getOrNull()

            val recommendations = mutableListOf<RecommendedProduct>()
            // Only V2 fills the list; for other versions it stays empty, so buildRecommendations
            // returns its fixed three-product layout.
            if (recommendationVersion == RecommendationVersion.V2) {
                val recommendedProducts = repository.fetchRecommended(identity.customerId)

                if (!recommendedProducts.isNullOrEmpty()) {
                    recommendedProducts.forEach { product ->
                        // Recommendations name the motorbike product "bike"; home products use "motorbike"
                        if (product.product.lowercase(Locale.ROOT) == "bike") {
                            recommendations.add(
                                RecommendedProduct(
                                    "motorbike",
                                    product.propensity,
                                    product.date
                                )
                            )
                        } else {
                            // Every other product keeps its name as received, and that name must
                            // equal a feed productName exactly to be matched later.
                            recommendations.add(product)
                        }
                    }

                }
            }

            homeProductSortingUseCase.buildRecommendations(homeProducts, quotes, recommendations, lastQuote)
        } catch (throwable: Throwable) {
            Log.e("GetRecommendationDataUC", "An exception occurred while getting recommendation data: ${throwable.message}")
            // lastQuote is dropped here even if it was fetched before the failure.
            ComparisonDetail(
                lastQuote = null,
                products = listOf()
            )
        }
    }

}
