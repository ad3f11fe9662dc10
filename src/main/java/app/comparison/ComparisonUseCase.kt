/*
 * Loads the current user's comparison detail in two steps. It first refreshes the identity from
 * AuthRepository, then looks the comparison up by that identity in ProductDataSource.
 */
package app.comparison

import account.AuthRepository
import app.comparison2.ProductDataSource
import app.enquiry.ComparisonDetail
import javax.inject.Inject

class ComparisonUseCase @Inject constructor(
    private val comparisonRepository: ProductDataSource,
    private val userSessionRepository: AuthRepository,
) {

    suspend fun loadComparison(): Result<ComparisonDetail> {
        // If the refresh gives no value, the call stops and returns a failure holding an
        // IllegalStateException. In that case the repository is never queried.
        val userIdentity = userSessionRepository
            .refreshIdentity()
            .getOrNull()
            ?: return Result.failure(IllegalStateException("Identity should not be null"))

        return comparisonRepository.fetchByIdentity(userIdentity)
    }
}
