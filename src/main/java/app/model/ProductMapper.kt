/*
 * Copies every field of a products feed product response into ProductsFeed.Product one to one,
 * including the product grid and cross-sell quote links. The only renamed field is main, which
 * becomes isMain, and no value is checked, converted or defaulted along the way.
 */
package app.model

import app.booking.ProductsFeed
import com.talnemex.library.consumers.internal.api.content.model.ProductsFeedResponse
import javax.inject.Inject

class ProductMapper @Inject constructor() {

    /**
     * Field order follows the constructor, so a new field in either type must be added here by
     * hand.
     */
    fun mapProduct(response: ProductsFeedResponse.ProductResponse): ProductsFeed.Product =
        ProductsFeed.Product(
            name = response.name,
            title = response.title,
            subtitle = response.subtitle,
            icon = response.icon,
            customerUrl = response.customerUrl,
            url = response.url,
            position = response.position,
            isMain = response.main,
            crossSellNewQuoteUrl = response.crossSellNewQuoteUrl,
            crossSellValidQuoteUrl = response.crossSellValidQuoteUrl,
            crossSellRecentlyExpiredQuoteUrl = response.crossSellRecentlyExpiredQuoteUrl,
            crossSellLongExpiredQuoteUrl = response.crossSellLongExpiredQuoteUrl,
            crossSellIndicativeQuoteUrl = response.crossSellIndicativeQuoteUrl,
            crossSellRenewalQuoteUrl = response.crossSellRenewalQuoteUrl,
            crossSellExpiredQuoteUrl = response.crossSellExpiredQuoteUrl,
            productGridUrl = response.productGridUrl,
            productGridCustomerUrl = response.productGridCustomerUrl,
        )
}
