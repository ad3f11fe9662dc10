/*
 * Loads the current user from CinemaApi on the IO dispatcher and maps the user into a ProductFeed,
 * returning any failure as a Result.
 */
package app.feed

import app.api.CinemaApi
import app.content2.ProductFeed
import app.mapping2.ProductsFeedMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductFeedUseCase @Inject constructor(
    private val consumers: CinemaApi,
    private val productFeedMapper: ProductsFeedMapper
) {

    suspend fun fetchProductFeed(): Result<ProductFeed> {
        return withContext(Dispatchers.IO) {
            // getOrThrow turns a failed user fetch into an exception, and runCatching turns that
            // exception, or a mapper exception, back into Result.failure.
            runCatching {
                val productFeedService = consumers.getCurrentUser().getOrThrow()
                productFeedMapper.toProductsFeed(productFeedService)
            }
        }
    }
}
