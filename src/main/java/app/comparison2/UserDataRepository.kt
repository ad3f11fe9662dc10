/*
 * Implements CustomerInfoRepository by passing each call straight to UserStateRepository and
 * returning its Result unchanged, with no mapping or caching. Only fetchProfile switches to the io
 * dispatcher. The other two calls run in whatever context the caller uses.
 */
package app.comparison2

import account.CustomerInfoRepository
import concurrency.DispatcherProvider
import app.content2.AccountType
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import javax.inject.Inject
import kotlinx.coroutines.withContext
import app.user.UserStateRepository

class UserDataRepository @Inject constructor(
    private val content: UserStateRepository,
    private val dispatcherProvider: DispatcherProvider
) : CustomerInfoRepository {

    override suspend fun saveUserState(userState: AccountType): Result<HomeFeed> = content.getRestaurants(userState)

    override suspend fun fetchCustomerMemberships(): Result<List<PolicyDao>> = content.loadServices()

    override suspend fun fetchProfile(): Result<ProductFeed> = withContext(dispatcherProvider.io()) { content.getServerTime() }
}
