/*
 * Implements HomeRepository by handing each call to one loader and wrapping its outcome again.
 * Every method has the same shape: it unwraps with getOrThrow inside runCatching, so both a failed
 * inner Result and an exception thrown by the loader itself end up as a failed outer Result.
 */
package app.di.repository

import app.content2.AccountType
import app.content2.HomeCarouselItem
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import app.feed.FeaturedContentSource
import app.feed.HomeCmsItemLoader
import app.feed.HomeFeedLoader
import app.feed.PoliciesLoader
import app.feed.ProductFeedUseCase
import javax.inject.Inject

class HomeRepositoryImpl
    @Inject
    constructor(
        private val featuredContentFetcher: FeaturedContentSource,
        private val homeContentFetcher: HomeFeedLoader,
        private val homeCmsItemsFetcher: HomeCmsItemLoader,
        private val productFetcher: ProductFeedUseCase,
        private val policiesFetcher: PoliciesLoader,
    ) : HomeRepository {
        // Each fetcher returns a Result; getOrThrow lets runCatching capture its failure.
        override suspend fun getProduct(): Result<ProductFeed> =
            runCatching {
                productFetcher.fetchProductFeed().getOrThrow()
            }

        override suspend fun getPolicies(): Result<List<PolicyDao>> =
            runCatching {
                policiesFetcher.load().getOrThrow()
            }

        override suspend fun getCmsItems(sortOrder: Int): Result<HomeCarouselItem?> =
            runCatching {
                // sortOrder is forwarded unchanged, and a successful null item stays a success
                // with a null value.
                homeCmsItemsFetcher.fetchCmsItems(sortOrder).getOrThrow()
            }

        override suspend fun getHomeContent(userState: AccountType): Result<HomeFeed> =
            runCatching {
                // userState is passed unchanged to the home feed loader.
                homeContentFetcher.load(userState).getOrThrow()
            }
    }
