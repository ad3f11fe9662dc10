/*
 * Loads the product list once on creation and keeps screen state in one StateFlow returned by
 * createState. The fetch runs on the io dispatcher, and a child job raises the loading flag only
 * if the fetch is still running after 100 ms. A click records analytics, resolves the product's
 * journey and passes the result to the router. A load failure or no-op result becomes an error
 * message in state, and Dismiss clears it.
 */
package app.alnotix

import app.account4.UserSignedInChecker
import app.analytics.compare.CompareEvents
import app.core.mvp.SignOutInProgressChecker
import app.di12.ErrorMessageProvider
import app.productlist.ProductListRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import analytics5.StringResolver

class ProductListViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: StringResolver,
    private val getProductJourneysUseCase: ProductListRepository,
    private val productJourneyResultHandler: ProductJourneyRouter,
    private val isUserSignedInUseCase: UserSignedInChecker,
    private val analytics: CompareEvents,
    private val homeProductErrorMessageFactory: ErrorMessageProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : ProductsViewModel(signOutInProgressChecker) {

    /**
     * createState returns this same instance, which starts with no products, no loading flag and
     * no error.
     */
    private val uiState = MutableStateFlow(createInitialState())

    override fun createState(): MutableStateFlow<ProductsState> {
        return uiState
    }

    companion object {
        fun createInitialState() = ProductsState(
            products = emptyList(),
            isLoading = false,
            error = null
        )
    }

    init {
        launchWith(dispatcherProvider.io()) {
            // Show the loading indicator only if fetching takes longer than 100 ms
            val loadingJob = launchWith {
                delay(100L)

                updateState {
                    it.copy(isLoading = true)
                }
            }

            val products = getProductJourneysUseCase.fetchProducts(ProductListRepository.ListingLayout.LIST)

            // The safe call allows launchWith to return null. Cancelling here keeps a fetch under
            // 100 ms from ever showing loading, and if the delay already fired, the update below
            // sets isLoading back to false.
            loadingJob?.cancel()

            updateState {
                it.copy(products = products, isLoading = false)
            }
        }
    }


    override fun handleEvent(event: ProductsEvent) {
        when (event) {
            is ProductsEvent.ProductClicked ->
                launchWith(dispatcherProvider.io()) {
                    // The event's index is what analytics records as the product position.
                    handleProductSelection(event.index, event.product)
                }
            ProductsEvent.Dismiss -> updateState { it.copy(error = null) }
        }
    }

    private suspend fun handleProductSelection(
        productPosition: Int,
        product: Product
    ) {
        when (product) {
            is Product.ProductItem ->
                analytics.trackProductClick("MeerkatApp_Compare", product.title, productPosition)
            is Product.ShowMoreItem ->
                analytics.trackShowMore("MeerkatApp_Compare", product.title, productPosition)
        }

        // Sign-in state is read before the journey is resolved and is passed to handleResult with
        // the result.
        val isUserSignedIn = isUserSignedInUseCase.isUserSignedIn()
        // await suspends this coroutine until the Rx result from resolveJourney arrives.
        val journeyResult = productJourneyResultHandler.resolveJourney(product.journeyConfiguration).await()

        productJourneyResultHandler.handleResult(journeyResult, isUserSignedIn) {
            // A load failure maps its error type to text through the message factory, and a no-op
            // shows the generic error string. Any other result leaves state unchanged here.
            if (it is ProductJourneyRouter.ProductJourneyResult.JourneyLoadFailure) {
                val homeProductErrorMessageType = it .errorMessageType

                updateState {
                    it.copy(
                        error = ProductsState.ProductsError(
                            homeProductErrorMessageFactory
                                .errorMessageFor(homeProductErrorMessageType)
                        )
                    )
                }
            } else if (it is ProductJourneyRouter.ProductJourneyResult.NoOpResult) {

                updateState {
                    it.copy(
                        error = ProductsState.ProductsError(
                            resourceProvider
                                .getString(R.string.generic_error_message),
                        )
                    )
                }
            }
        }
    }
}
