/*
 * Returns the repository's policy list unchanged, passing its Result through with any failure.
 */
package content.domain

import app.content2.PolicyDao
import app.di.repository.HomeRepository
import javax.inject.Inject

class FeaturedContentUseCase @Inject constructor(
    private val contentRepository: HomeRepository,
) {
    suspend fun fetchFeaturedContent(): Result<List<PolicyDao>> {


        return contentRepository.getPolicies()

    }
}
