/*
 * Copies a feed ShowMore entry field by field into a ProductFeed.ShowMoreItem; unlike product
 * items, it carries no position or main flag.
 */
package app.mapping2

import app.booking.ProductsFeed
import app.content2.ProductFeed
import javax.inject.Inject

class ShowMoreItemMapper @Inject constructor() {

    /**
     * ProductsFeedMapper calls this once for each feed it builds.
     */
    fun toShowMoreItem(showMore: ProductsFeed.ShowMore): ProductFeed.ShowMoreItem {
        return ProductFeed.ShowMoreItem(
            name = showMore.name,
            title = showMore.title,
            subtitle = showMore.subtitle,
            icon = showMore.icon,
            customerUrl = showMore.customerUrl,
            url = showMore.url,
            productGridUrl = showMore.productGridUrl,
            productGridCustomerUrl = showMore.productGridCustomerUrl,
        )
    }
}
