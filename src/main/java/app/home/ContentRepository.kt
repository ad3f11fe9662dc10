/*
 * Declares a suspend API that loads a product feed, an account-type-specific home feed and a
 * policy list, each wrapped in Result; the nested factory builds the implementation through a
 * Dagger component.
 */
package app.home

import android.content.Context
import app.content2.AccountType
import app.content2.ContentConfiguration
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import app.di8.DaggerContentComponent

interface ContentRepository {

    suspend fun fetchProductFeed(): Result<ProductFeed>

    suspend fun fetchHomeContent(
        userState: AccountType,
    ): Result<HomeFeed>

    suspend fun fetchPolicies(): Result<List<PolicyDao>>

    class RepositoryFactory(
        private val context: Context,
        private val configuration: ContentConfiguration,
    ) {
        // Each call builds a new component from the stored context and configuration, then returns
        // its repository.
        fun create(): ContentRepository = DaggerContentComponent.builder().context(context)
            .setContentConfiguration(configuration)
            .build()
            .repository
    }
}
