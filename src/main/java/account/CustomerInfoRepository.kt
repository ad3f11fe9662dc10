/*
 * Declares suspending lookups of the profile and memberships, plus saving a user state, each
 * reporting failure through Result.
 */
package account

import app.content2.AccountType
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed

interface CustomerInfoRepository {
    suspend fun fetchProfile(): Result<ProductFeed>
    suspend fun fetchCustomerMemberships(): Result<List<PolicyDao>>
    suspend fun saveUserState(userState: AccountType): Result<HomeFeed>
}
