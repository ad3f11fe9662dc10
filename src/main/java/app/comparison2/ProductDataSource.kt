/*
 * Searches products by source and product types with a result limit, and loads comparison details
 * for one identity, each returning Result.
 */
package app.comparison2

import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.SourceType
import app.identity.Identity

interface ProductDataSource {

    suspend fun searchProducts(sourceType: SourceType, productType: List<ProductType>, limit: Int): Result<List<Enquiry>>

    suspend fun fetchByIdentity(identity: Identity): Result<ComparisonDetail>
}
