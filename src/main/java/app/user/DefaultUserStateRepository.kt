/*
 * Implements UserStateRepository as a pass-through: each method makes one call on the injected
 * ContentRepository and returns its Result unchanged, with no caching or error handling.
 */
package app.user

import app.content2.AccountType
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import app.home.ContentRepository
import javax.inject.Inject
import kotlin.Result

class DefaultUserStateRepository @Inject constructor(
    private val client: ContentRepository
) : UserStateRepository {

    /**
     * Forwards the account type unchanged to fetchHomeContent.
     */
    override suspend fun getRestaurants(userState: AccountType): Result<HomeFeed> {
        return client.fetchHomeContent(userState)
    }

    override suspend fun loadServices(): Result<List<PolicyDao>> {
        return client.fetchPolicies()
    }

    override suspend fun getServerTime(): Result<ProductFeed> {
        return client.fetchProductFeed()
    }

}
