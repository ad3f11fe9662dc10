/*
 * Converts feed products into content-side product items one to one, keeping list order; each
 * field is copied directly, and the source isMain flag becomes the target's main field.
 */
package app.mapping2

import app.booking.ProductsFeed
import app.content2.ProductFeed
import javax.inject.Inject

class ProductItemMapper @Inject constructor() {

    fun toProductItems(daoProducts: List<ProductsFeed.Product>): List<ProductFeed.ProductItem> {
        // An empty product list maps to an empty list, and items are not sorted by position here.
        return daoProducts.map { daoProduct ->
            ProductFeed.ProductItem(
                name = daoProduct.name,
                title = daoProduct.title,
                subtitle = daoProduct.subtitle,
                icon = daoProduct.icon,
                customerUrl = daoProduct.customerUrl,
                url = daoProduct.url,
                position = daoProduct.position,
                main = daoProduct.isMain,
                productGridUrl = daoProduct.productGridUrl,
                productGridCustomerUrl = daoProduct.productGridCustomerUrl,
            )
        }
    }
}
