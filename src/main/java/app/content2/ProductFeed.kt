/*
 * Holds a list of product entries plus a single show-more entry. Both entry types carry a name,
 * title, icon and plain and customer URLs, with optional grid URLs.
 */
package app.content2

data class ProductFeed(
    val productItems: List<ProductItem>,
    val showMoreItem: ShowMoreItem
) {

    /**
     * Unlike ShowMoreItem, each product also carries a position and a main flag. Nothing here
     * enforces ordering or uniqueness on either.
     */
    data class ProductItem(
        val name: String,
        val title: String,
        val subtitle: String?,
        val icon: String,
        val customerUrl: String,
        val url: String,
        val position: Int,
        val main: Boolean,
        val productGridUrl: String?,
        val productGridCustomerUrl: String?
    )

    /**
     * Has the same fields as ProductItem except position and main.
     */
    data class ShowMoreItem(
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
