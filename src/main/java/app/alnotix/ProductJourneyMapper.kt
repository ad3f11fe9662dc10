/*
 * Turns a product journeys response into a display list: products sorted by position, each
 * becoming a ProductItem with a mapped icon and web journey, then one ShowMoreItem built from the
 * response's showMore entry.
 */
package app.alnotix

import app.productlist.Journey
import com.talmetec.compare.feature.productlist.domain.ProductJourneysResponse
import javax.inject.Inject

class ProductJourneyMapper
@Inject
constructor(
    private val productIconMapper: IconMapper
) {
    // The show-more item is appended after the sorted products, so an empty products list still
    // yields a one-element list.
    fun mapToItems(productJourneysResponse: ProductJourneysResponse): List<Product> =
        mapProducts(sortProducts(productJourneysResponse)) +
            createShowMoreItem(productJourneysResponse.showMore, Journey.WebJourney(productJourneysResponse.showMore.id, productJourneysResponse.showMore.ssoUrl, productJourneysResponse.showMore.url))

    private class ProductPositionComparator : Comparator<ProductJourneysResponse.Product> {
        override fun compare(o1: ProductJourneysResponse.Product, o2: ProductJourneysResponse.Product) = compareValues(o1.position, o2.position)
    }

    // sortedWith is stable, so products sharing a position keep their response order.
    private fun sortProducts(productJourneysResponse: ProductJourneysResponse) = productJourneysResponse.products.sortedWith(ProductPositionComparator())

    fun mapProducts(productJourneys: List<ProductJourneysResponse.Product>): List<Product.ProductItem> = mutableListOf<Product.ProductItem>().apply {
        productJourneys.forEach { product ->
            add(Product.ProductItem(product.title, productIconMapper.toIconRes(product.icon), Journey.WebJourney(product.id, product.ssoUrl, product.url)))
        }
    }

    private fun createShowMoreItem(showMore: ProductJourneysResponse.ShowMore, journey: Journey): Product = Product.ShowMoreItem(showMore.title, productIconMapper.toIconRes(showMore.icon), journey)
}
