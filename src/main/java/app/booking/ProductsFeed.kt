/*
 * Immutable value holders for a products feed: a list of Product entries plus exactly one ShowMore
 * entry. All types are data classes, so equality and copy work field by field.
 */
package app.booking

/**
 * The products feed as the app keeps it: the products in feed order and the show-more entry.
 */
data class ProductsFeed(
    val products: List<Product>,
    val showMore: ShowMore,
) {
    /**
     * Only subtitle and the seven cross-sell quote URLs may be null. position is stored as given,
     * and nothing here orders the list by it.
     */
    data class Product(
        val name: String,
        val title: String,
        val subtitle: String?,
        val icon: String,
        val customerUrl: String,
        val url: String,
        val position: Int,
        val isMain: Boolean,
        val crossSellNewQuoteUrl: String?,
        val crossSellValidQuoteUrl: String?,
        val crossSellRecentlyExpiredQuoteUrl: String?,
        val crossSellLongExpiredQuoteUrl: String?,
        val crossSellIndicativeQuoteUrl: String?,
        val crossSellRenewalQuoteUrl: String?,
        val crossSellExpiredQuoteUrl: String?,
        val productGridUrl: String,
        val productGridCustomerUrl: String,
    )

    /**
     * Carries the same link and grid URLs as Product but has no position, isMain or cross-sell
     * fields. Only subtitle is nullable.
     */
    data class ShowMore(
        val name: String,
        val title: String,
        val subtitle: String?,
        val icon: String,
        val customerUrl: String,
        val url: String,
        val productGridUrl: String,
        val productGridCustomerUrl: String,
    )
}
