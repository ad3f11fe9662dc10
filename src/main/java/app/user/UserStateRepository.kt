/*
 * Declares the user-state contract of three suspend Result-returning calls, plus a nested factory
 * that builds its default implementation from a Context and a ContentConfiguration.
 */
package app.user

import android.content.Context
import app.content2.AccountType
import app.content2.ContentConfiguration
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import app.home.ContentRepository
import kotlin.Result

interface UserStateRepository {
    suspend fun loadServices(): Result<List<PolicyDao>>
    suspend fun getRestaurants(userState: AccountType): Result<HomeFeed>
    suspend fun getServerTime(): Result<ProductFeed>

    class RepositoryFactory(
        private val context: Context,
        private val configuration: ContentConfiguration,
    ) {

        // Calls ContentRepository's factory again on every call and wraps its result in a new
        // DefaultUserStateRepository.
        fun create(): UserStateRepository {
            return DefaultUserStateRepository(
                ContentRepository.RepositoryFactory(context, configuration).create()
            )
        }
    }

}
