package app.booking

/**
 * ShowMore carries the same display and link fields as Product, but it has no position, no main
 * flag and no cross-sell quote URLs.
 */
data class ProductsFeed(
    val products: List<Product>,
    val showMore: ShowMore
) {
    /**
     * Only subtitle, the cross-sell quote URLs and the product-grid URLs may be null.
     */
    data class Product(
        val name: String,
        val title: String,
        val subtitle: String?,
        val icon: String,
        val customerUrl: String,
        val url: String,
        val position: Int,
        val main: Boolean,
        val crossSellNewQuoteUrl: String?,
        val crossSellValidQuoteUrl: String?,
        val crossSellRecentlyExpiredQuoteUrl: String?,
        val crossSellLongExpiredQuoteUrl: String?,
        val crossSellIndicativeQuoteUrl: String?,
        val crossSellRenewalQuoteUrl: String?,
        val crossSellExpiredQuoteUrl: String?,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )

    data class ShowMore(
        val name: String,
        val title: String,
        val subtitle: String?,
        val icon: String,
        val customerUrl: String,
        val url: String,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )
}
