/*
 * Assembles a ProductFeed from a products feed by passing its product list to ProductItemMapper
 * and its showMore entry to ShowMoreItemMapper, both injected through the constructor.
 */
package app.mapping2

import app.booking.ProductsFeed
import app.content2.ProductFeed
import javax.inject.Inject

class ProductsFeedMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val showMoreItemMapper: ShowMoreItemMapper,
) {

    fun toProductsFeed(productsFeedDao: ProductsFeed): ProductFeed {
        return ProductFeed(
            productItems = productItemMapper.toProductItems(daoProducts = productsFeedDao.products),
            showMoreItem = showMoreItemMapper.toShowMoreItem(showMore = productsFeedDao.showMore),
        )
    }
}
