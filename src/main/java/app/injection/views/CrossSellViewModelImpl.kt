/*
 * Loads comparison data on the IO dispatcher, maps its products into cross-sell items for the UI
 * state and then emits a signal on the replaying shared flow. A fetch starts as soon as the view
 * model is built, and loadCrossSellItems runs the same fetch again. Each item carries a click
 * callback that re-enters handleEvent, so a click is first reported to analytics and then opens
 * the URL in a web view.
 */
package app.injection.views

import app.comparison.ComparisonUseCase
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.crosssell.CrossSellListener
import app.crosssell2.CrossSellItemMapper
import app.enquiry.HomeProduct
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class CrossSellViewModelImpl @Inject constructor(
    private val getRecommendationDataUseCase: ComparisonUseCase,
    private val navigator: CoreNavigator,
    private val crossSellAnalytics: CrossSellListener,
    private val crossSellUiModelFactory: CrossSellItemMapper,
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
) : CrossSellViewModel(signOutInProgressChecker) {

    companion object {
        /**
         * A null list means no items are present, either because nothing has loaded yet or because
         * the last fetch failed.
         */
        fun createInitialState(): UiState {
            return UiState(crossSellItems = null)
        }
    }

    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(createInitialState())
    override fun createState(): MutableStateFlow<UiState> = uiState

    /**
     * With replay = 1, a collector that subscribes after a fetch has finished still receives the
     * last signal right away.
     */
    private val refreshSignals: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)
    override val signOutEvents: MutableSharedFlow<Unit>
        get() = refreshSignals

    override fun handleEvent(event: CrossSellEvent) {
        when (event) {
            is CrossSellEvent.CardClicked -> handleProductClick(event.homeProduct, event.clickUrl)
            else -> Unit
        }
    }

    init {
        // Runs at construction, so a later loadCrossSellItems call starts a second, independent
        // fetch.
        launchWith(dispatcherProvider.io()) {
            fetchRecommendations()
        }
    }

    override suspend fun loadCrossSellItems() {
        fetchRecommendations()
    }

    private suspend fun fetchRecommendations() {
        withContext(dispatcherProvider.io()) {
            val result = getRecommendationDataUseCase.loadComparison()
            result.fold(
                onSuccess = {
                    val items = crossSellUiModelFactory.buildCrossSellItems(it.products) { homeProduct, url ->
                        handleEvent(CrossSellEvent.CardClicked(homeProduct, url))
                    }
                    updateState { it.copy(crossSellItems = items) }
                    signOutEvents.emit(Unit)
                },
                onFailure = {
                    Timber.e(it, "Unable to fetch recommended data.")
                    updateState { it.copy(crossSellItems = null) }
                    signOutEvents.emit(Unit)
                },
            )
        }
    }

    private fun handleProductClick(homeProduct: HomeProduct, clickUrl: String) {
        // Analytics are recorded before navigation, so the click is logged even if opening the web
        // view fails.
        crossSellAnalytics.onCrossSellClick(
            productName = homeProduct.productName,
            enquiry = homeProduct.enquiry,
            position = homeProduct.position,
        )
        navigator.openWebView(clickUrl)
    }
}
