/*
 * Supplies user settings by returning the repository's product feed Result unchanged.
 */
package content.domain

import app.content2.ProductFeed
import app.di.repository.HomeRepository
import javax.inject.Inject

//Handle content stuff here
class UserSettingsUseCase @Inject constructor(
    private val contentRepository: HomeRepository,
) {

    suspend fun fetchUserSettings(): Result<ProductFeed> {

        // A failure reaches the caller as a failed Result.
        return contentRepository.getProduct()
    }
}
