/*
 * Declares suspending reads of enquiries, the home product feed and recommended products; only the
 * enquiry fetch reports failure through Result, while the other two return nullable lists.
 */
package comparison.repository

import app.booking.Recommendation
import app.enquiry.Enquiry
import app.enquiry.HomeProduct
import app.enquiry.ProductType
import app.enquiry.SourceType
import app.identity.Identity

interface ComparisonRepository {
    suspend fun fetchProducts(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>?,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<List<Enquiry>?>


    suspend fun fetchProductFeed(): List<HomeProduct>?
    suspend fun fetchRecommended(accountId: String): List<Recommendation.RecommendedProduct>?
}
