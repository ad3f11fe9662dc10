/*
 * Loads the product feed from the API on the IO dispatcher and converts each entry into a
 * HomeProduct. Any error raised by the request or the conversion is returned as a failed Result.
 */
package app.products

import app.api.CinemaApi
import app.booking.ProductsFeed
import app.enquiry.HomeProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ProductListFetcher @Inject constructor(
    private val consumers: CinemaApi
) {
    /**
     * The feed's icon value becomes productCode, and each cross-sell URL fills its matching field.
     * enquiry is always null here.
     */
    private fun toProduct(product: ProductsFeed.Product): HomeProduct =
        HomeProduct(
            productCode = product.icon,
            productName = product.name,
            title = product.title,
            enquiry = null,
            validUrl = product.crossSellValidQuoteUrl,
            expiredUrl = product.crossSellExpiredQuoteUrl,
            indicativeUrl = product.crossSellIndicativeQuoteUrl,
            longExpiredUrl = product.crossSellLongExpiredQuoteUrl,
            recentExpiredUrl = product.crossSellRecentlyExpiredQuoteUrl,
            renewalUrl = product.crossSellRenewalQuoteUrl,
            emptyUrl = product.crossSellNewQuoteUrl,
            position = product.position
        )

    suspend fun fetchProducts(): Result<List<HomeProduct>> = withContext(Dispatchers.IO) {
        try {
            val productsResponse = consumers.getCurrentUser().getOrThrow()
            // The list keeps the order of the response; position is copied but not used for
            // sorting.
            Result.success(productsResponse.products.map { toProduct(it) })
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
