package app.content

import app.booking.HomeFeedDao
import app.booking.ProductsFeed
import app.booking.RewardsCarouselItem

/**
 * ContentRepository fetches the app's content feeds and maps the responses
 */
interface ContentRepository {

    /**
     * Fetches the rewards carousel item.
     */
    suspend fun fetchFeaturedContent(): Result<RewardsCarouselItem?>

    /**
     * The implementation returns failures inside the Result instead of throwing them.
     */
    suspend fun fetchHomeFeed(): Result<HomeFeedDao>

    suspend fun fetchProducts(): Result<ProductsFeed>
}
