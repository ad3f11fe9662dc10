/*
 * Declares the home screen's data operations, each a suspend call returning a Result so that
 * failures arrive as values rather than thrown exceptions.
 */
package app.di.repository

import app.content2.AccountType
import app.content2.HomeCarouselItem
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed

interface HomeRepository {
    suspend fun getProduct(): Result<ProductFeed>

    suspend fun getPolicies(): Result<List<PolicyDao>>

    suspend fun getCmsItems(sortOrder: Int): Result<HomeCarouselItem?>

    suspend fun getHomeContent(userState: AccountType): Result<HomeFeed>
}
