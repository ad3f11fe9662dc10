/*
 * Builds a ProductsFeed by sending each product response through ProductMapper, keeping list
 * order, and the single show-more entry through ShowMoreMapper.
 */
package app.model

import app.booking.ProductsFeed
import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse
import javax.inject.Inject

class ProductsFeedMapper @Inject constructor(
    private val productsMapper: ProductMapper,
    private val showMoreMapper: ShowMoreMapper,
) {
    fun mapProductsFeed(response: ProductsFeedResponse): ProductsFeed =
        ProductsFeed(
            products = response.productResponses.map(productsMapper::mapProduct),
            showMore = showMoreMapper.mapShowMore(response.showMoreResponse),
        )
}
