/*
 * Copies the show-more entry of a products feed field by field into ProductsFeed.ShowMore, with no
 * conversion.
 */
package app.model

import app.booking.ProductsFeed
import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse
import javax.inject.Inject

class ShowMoreMapper @Inject constructor() {
    fun mapShowMore(response: ProductsFeedResponse.ShowMoreResponse): ProductsFeed.ShowMore =
        ProductsFeed.ShowMore(
            name = response.name,
            title = response.title,
            subtitle = response.subtitle,
            icon = response.icon,
            customerUrl = response.customerUrl,
            url = response.url,
            productGridUrl = response.productGridUrl,
            productGridCustomerUrl = response.productGridCustomerUrl,
        )
}
