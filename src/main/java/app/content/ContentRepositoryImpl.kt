/*
 * Fetches each content feed by calling its own service, checking the HTTP response and passing the
 * body to the matching mapper. Each fetch runs on the provider's default dispatcher inside
 * runCatching. A failing status, a missing body or a mapper exception therefore comes back as a
 * failed Result instead of being thrown. The three methods share no mutable state and can be
 * called in any order.
 */
package app.content

import app.booking.HomeFeedDao
import app.booking.ProductsFeed
import app.booking.RewardsCarouselItem
import app.concurrency.DispatcherProvider
import app.model.EmptyInjectable
import app.model.HomeFeedMapper
import app.model.ProductsFeedMapper
import app.model.RewardsCarouselItemMapper
import com.talnemex.library.consumers.internal.common.CommonHttpException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Collaborators are injected through the constructor, and each fetch method uses one service and
 * one mapper from this list.
 */
class ContentRepositoryImpl @Inject constructor(
    private val featuredContentService: FeaturedContentService,
    private val homeFeedService: HomeFeedService,
    private val productFeedService: ProductsFeedService,
    private val inAppMessagingService: RewardsCarouselService,
    private val daoMapper: EmptyInjectable,
    private val homeFeedDaoMapper: HomeFeedMapper,
    private val rewardsCarouselItemDaoMapper: RewardsCarouselItemMapper,
    private val productsFeedDaoMapper: ProductsFeedMapper,
    private val coroutineDispatcherProvider: DispatcherProvider
) : ContentRepository {

    override suspend fun fetchFeaturedContent(): kotlin.Result<RewardsCarouselItem?> =
        runCatching {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val response = inAppMessagingService.getRewardsCarousel()
                // A status outside 200–299 becomes a RequestFailureException carrying the code, so
                // a 404 gives a failed Result holding 404.
                if (!response.isSuccessful) {
                    throw CommonHttpException.RequestFailureException(response.code())
                }
                // A successful response can still have a null body, for example on 204;
                // requireNotNull then throws IllegalArgumentException, which runCatching also
                // wraps.
                val carousel = requireNotNull(response.body()) {
                    "Body cannot be null if the response was successful."
                }
                // The declared result is nullable, so a null from the mapper would be a successful
                // Result holding null.
                rewardsCarouselItemDaoMapper.mapCarouselItem(response = carousel)
            }
        }

    override suspend fun fetchHomeFeed(): kotlin.Result<HomeFeedDao> =
        runCatching {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val response = homeFeedService.getHomeFeed()
                if (!response.isSuccessful) {
                    throw CommonHttpException.RequestFailureException(response.code())
                }
                val content = requireNotNull(response.body()) {
                    "Body cannot be null if the response was successful."
                }
                homeFeedDaoMapper.mapHomeFeed(response = content)
            }
        }

    override suspend fun fetchProducts(): kotlin.Result<ProductsFeed> =
        runCatching {
            withContext(coroutineDispatcherProvider.defaultDispatcher) {
                val response = productFeedService.getProductsFeed()
                if (!response.isSuccessful) {
                    throw CommonHttpException.RequestFailureException(response.code())
                }
                val content = requireNotNull(response.body()) {
                    "Body cannot be null if the response was successful."
                }
                productsFeedDaoMapper.mapProductsFeed(response = content)
            }
        }
}
