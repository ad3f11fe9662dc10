/*
 * Passes its arguments straight to ComparisonRepository.fetchProducts and turns a successful null
 * list into an empty one. Callers therefore get either a failure or a non-null list.
 */
package recommendation

import comparison.repository.ComparisonRepository
import app.enquiry.Enquiry
import app.enquiry.ProductType
import app.enquiry.SourceType
import javax.inject.Inject
import app.identity.Identity

class ProductFetchUseCase @Inject constructor(
    private val repository: ComparisonRepository
) {

    /**
     * Result.map changes only the success value, and a failure passes through unchanged.
     */
    suspend operator fun invoke(
        identity: Identity,
        sourceType: SourceType,
        productType: List<ProductType>,
        limit: Int,
        includeEnergyAutoCheck: Boolean,
        includeEnergyExpiredAutoCheck: Boolean
    ): Result<List<Enquiry>> = repository.fetchProducts(identity, sourceType, productType, limit, includeEnergyAutoCheck, includeEnergyExpiredAutoCheck).map { it.orEmpty() }

}
