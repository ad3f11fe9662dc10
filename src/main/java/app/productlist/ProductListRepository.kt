/*
 * Turns the customer profile's product feed into journey items for a list or grid screen. It falls
 * back to the built-in feed from DefaultProductFeedProvider when fetching fails or when conversion
 * throws an IllegalStateException. fetchProducts is the entry point: it switches to the io
 * dispatcher, fetches the profile and hands the feed to convertFeed, which picks the mapping by
 * layout. Both mappings build a ProductJourneysResponse for ProductJourneyMapper.mapToItems and
 * differ only in which pair of links becomes url and ssoUrl.
 */
package app.productlist

import app.content2.ProductFeed
import app.logging.AppLogger
import app.alnotix.ProductJourneyMapper
import account.CustomerInfoRepository
import com.talmetec.compare.feature.productlist.domain.ProductJourneysResponse
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("TooManyFunctions")
class ProductListRepository @Inject constructor(
    private val contentRepository: CustomerInfoRepository,
    private val productJourneyMapper: ProductJourneyMapper,
    private val dispatcherProvider: DispatcherProvider,
    private val defaultComparisonProductsProvider: DefaultProductFeedProvider,
    private val errorLogger: AppLogger
) {

    /**
     * Exhaustive over ListingLayout, so adding a layout forces a new branch here.
     */
    private fun convertFeed(
        productFeed: ProductFeed,
        listingLayout: ListingLayout
    ) = when (listingLayout) {
        ListingLayout.LIST -> productFeed.toListJourneys()
        ListingLayout.GRID -> productFeed.toGridJourneys()
    }

    /**
     * Grid layout: url and ssoUrl come from the grid links through requireUrl. A single null grid
     * link on any product, or on show-more, aborts the whole conversion with
     * IllegalStateException, and no partial list is returned.
     */
    private fun ProductFeed.toGridJourneys() = productJourneyMapper.mapToItems(
        ProductJourneysResponse(
            products = productItems.mapTo(mutableListOf()) {
                ProductJourneysResponse.Product(
                    id = it.name,
                    title = it.title,
                    icon = it.icon,
                    url = requireUrl(it.productGridUrl),
                    ssoUrl = requireUrl(it.productGridCustomerUrl),
                    position = it.position,
                    main = it.main,
                    productGridUrl = it.productGridUrl,
                    productGridCustomerUrl = it.productGridCustomerUrl
                )
            },
            showMore = ProductJourneysResponse.ShowMore(
                id = showMoreItem.name,
                title = showMoreItem.title,
                icon = showMoreItem.icon,
                url = requireUrl(showMoreItem.productGridUrl),
                ssoUrl = requireUrl(showMoreItem.productGridCustomerUrl),
                productGridUrl = showMoreItem.productGridUrl,
                productGridCustomerUrl = showMoreItem.productGridCustomerUrl
            )
        )
    )

    /**
     * List layout: url and ssoUrl are copied from url and customerUrl with no null check, so this
     * path never reaches requireUrl. Both layouts still pass the grid links through unchanged.
     */
    private fun ProductFeed.toListJourneys() = productJourneyMapper.mapToItems(
        ProductJourneysResponse(
            products = productItems.mapTo(mutableListOf()) {
                ProductJourneysResponse.Product(
                    id = it.name,
                    title = it.title,
                    icon = it.icon,
                    url = it.url,
                    ssoUrl = it.customerUrl,
                    position = it.position,
                    main = it.main,
                    productGridUrl = it.productGridUrl,
                    productGridCustomerUrl = it.productGridCustomerUrl
                )
            },
            showMore = ProductJourneysResponse.ShowMore(
                id = showMoreItem.name,
                title = showMoreItem.title,
                icon = showMoreItem.icon,
                url = showMoreItem.url,
                ssoUrl = showMoreItem.customerUrl,
                productGridUrl = showMoreItem.productGridUrl,
                productGridCustomerUrl = showMoreItem.productGridCustomerUrl
            )
        )
    )

    /**
     * Returns a non-null url unchanged. For null it creates the exception, logs it through
     * errorLogger, then throws it, so only the first null link met is logged.
     */
    private fun requireUrl(url: String?) =
        url ?: IllegalStateException("Url should not be null").also {
            errorLogger.log("The productGridUrl or productGridCustomerUrl is Null", it)
        }.let { throw it }

    enum class ListingLayout {
        LIST,
        GRID
    }

    /**
     * getOrElse handles a failed fetch. The catch handles an IllegalStateException raised inside
     * the block, such as a fetched car item with a null productGridUrl requested in GRID layout.
     * Other exception types are not caught by it.
     */
    suspend fun fetchProducts(listingLayout: ListingLayout) = withContext(dispatcherProvider.io()) {
        try {
            contentRepository.fetchProfile()
                .map { productContent -> convertFeed(productContent, listingLayout) }
                .getOrElse { e ->
                    Timber.e(e, "Failed to fetch ProductContent due to error: $e")
                    convertFeed(defaultComparisonProductsProvider.getProductFeed(), listingLayout)
                }
        } catch (e: IllegalStateException) {
            // A missing grid url falls back to the built-in feed
            convertFeed(defaultComparisonProductsProvider.getProductFeed(), listingLayout)
        }
    }
}
