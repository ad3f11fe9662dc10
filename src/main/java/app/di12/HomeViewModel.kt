/*
 * Loads grid products into the home UI state and turns taps on them into product journeys.
 * Construction starts a load, and refresh repeats it. Each load replaces the products and the
 * show-more tile, then emits a Unit on eventFlow. A tap logs analytics, refreshes the user
 * identity, resolves the journey and passes each result to the router. The router's callback may
 * set an error message, which ErrorDismissed clears.
 */
package app.di12

import app.core.mvp.SignOutInProgressChecker
import app.alnotix.Product
import app.alnotix.ProductJourneyRouter
import app.alnotix.ProductJourneyRouter.ProductJourneyResult
import app.productlist.Journey
import app.productlist.ProductListRepository
import app.productlist.ProductListRepository.ListingLayout
import app.res.values.MenuIcons
import app.analytics.compare.CompareEvents
import analytics5.StringResolver
import account.AuthRepository
import concurrency.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class HomeViewModel @Inject constructor(
  private val dispatcherProvider: DispatcherProvider,
  private val productJourneyResultHandler: ProductJourneyRouter,
  private val getProductJourneysUseCase: ProductListRepository,
  private val userSessionRepository: AuthRepository,
  private val analytics: CompareEvents,
  private val homeErrorMessageFactory: ErrorMessageProvider,
  private val resourceProvider: StringResolver,

  signOutInProgressChecker: SignOutInProgressChecker,
) : HomeBaseViewModel(signOutInProgressChecker) {

  private val uiState = MutableStateFlow(HomeUiState.empty)
  override fun createState() = uiState

  override val eventFlow = MutableSharedFlow<Unit>(
    replay = 1, // Buffer the latest event, if emitted
  )

  /**
   * Runs the load in the caller's coroutine, so it returns only after the state is updated and
   * eventFlow has emitted.
   */
  override suspend fun refresh() = fetchProducts()

  private companion object {}

  init {
    launchWith(dispatcherProvider.io()) {
      fetchProducts()
    }
  }

  override fun handleEvent(event: ProductGridEvent) {
    when (event) {
      is ProductGridEvent.SeeAllClicked -> onShowMoreClicked()
      is ProductGridEvent.ProductClicked -> onProductClicked(event.position)
      ProductGridEvent.ErrorDismissed -> updateState {
        it.copy(
          errorMessage = null
        )
      }
    }
  }

  private fun onProductClicked(position: Int) {
    // position must be a valid index into the products list from the last load. The show-more tile
    // is not in that list.
    val product = uiState.value.products[position]
    analytics.trackProductClick("MeerkatApp_Home", product.title, position)
    launchWith(dispatcherProvider.io()) {
      observeJourney(product.journeyConfiguration)
    }
  }

  private fun onShowMoreClicked() {
    val product = uiState.value.showMoreItem
    // The show-more tile is reported just past the last product. With 6 products, lastIndex is 5,
    // so position is 6. With no products, position is 0.
    val position = uiState.value.products.lastIndex + 1
    // Without a show-more item, the tap does nothing, not even analytics.
    product?.let {
      analytics.trackProductClick("MeerkatApp_Home", product.title, position)
      launchWith(dispatcherProvider.io()) {
        observeJourney(product.journeyConfiguration)
      }
    }
  }

  private suspend fun observeJourney(journeyConfiguration: Journey) {
    // Identity is refreshed once before resolving, so every result from this journey uses the same
    // authentication flag.
    val authenticationResult = userSessionRepository.refreshIdentity()
    // Authenticated only when the refresh succeeded with a non-null value
    val isUserAuthenticated = authenticationResult.getOrNull() != null
    productJourneyResultHandler.resolveJourney(journeyConfiguration)
      .toObservable()
      .asFlow()
      .collect { result ->
        processJourneyResult(result, isUserAuthenticated)
      }
  }

  private fun processJourneyResult(
    productJourneyResult: ProductJourneyResult,
    isUserAuthenticated: Boolean,
  ) {
    // The router may invoke this callback with a result. Only a load failure or a no-op is handled
    // here; any other kind throws via error().
    productJourneyResultHandler.handleResult(
      productJourneyResult, isUserAuthenticated
    ) { journeyResult ->
      when (journeyResult) {
        is ProductJourneyResult.JourneyLoadFailure -> {
          val errorMessage = homeErrorMessageFactory.errorMessageFor(
            journeyResult.errorMessageType
          )
          updateState {
            it.copy(errorMessage = errorMessage)
          }
        }
        is ProductJourneyResult.NoOpResult -> {
          updateState {
            it.copy(errorMessage = resourceProvider.getString(MenuIcons.error_message))
          }
        }
        else -> error("Unexpected result, the result is: $journeyResult")
      }
    }
  }

  private suspend fun fetchProducts() {
    getProductJourneysUseCase.fetchProducts(
      listingLayout = ListingLayout.GRID
    ).let { results ->
      val products = results.filterIsInstance<Product.ProductItem>()
      val showMoreItem = results.filterIsInstance<Product.ShowMoreItem>().firstOrNull()

      updateState {
        it.copy(
          showMoreItem = showMoreItem,
          products = products
        )
      }

      // The signal is emitted after the state update, so collectors already see the new products.
      // Because replay is 1, a late collector still gets it.
      eventFlow.emit(Unit)
    }
  }
}
