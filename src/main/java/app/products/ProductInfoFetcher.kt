/*
 * Fetches the recommended products for a product name from the API on the IO dispatcher. Errors
 * thrown while getting the account are returned as a failed Result.
 */
package app.products

import app.api.CinemaApi
import app.booking.Recommendation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ProductInfoFetcher @Inject constructor(
    private val consumers: CinemaApi
) {
    suspend fun fetchProductDetails(
        productName: String
    ): Result<List<Recommendation.RecommendedProduct>> = withContext(Dispatchers.IO) {
        try {
            Result.success(
                consumers.getAccount(productName).getOrThrow().recommendedProducts
            )
        } catch(t: Throwable) {
            Result.failure(t)
        }
    }
}
