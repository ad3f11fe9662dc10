/*
 * Loads the user's primary enquiry, turns it into a single previous-quote UI model, and handles
 * taps on that model or on the view-more action. A fetch starts on construction and again on each
 * refresh. Every fetch, whether it succeeds or fails, writes the state and then emits one Unit on
 * effects, which the widget uses as its ready signal. Click events record analytics before
 * navigating.
 */
package di.profile

import app.auth.EnquiryLoader
import app.config.client.PreviousQuoteTracker
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.di.injectors.PreviousQuoteMapper
import app.injection.storage.PreviousQuoteUiModelMapper
import app.logging.AppLogger
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.navigation2.CoreNavigator
import dalnovo.QuoteItem
import url.masking.UrlMasker

class PreviousQuotesWidgetViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val getPreviousQuoteUseCase: EnquiryLoader,
    private val previousQuoteUiModelFactory: PreviousQuoteUiModelMapper,
    private val productTypeMapper: PreviousQuoteMapper,
    private val previousQuotesWidgetAnalytics: PreviousQuoteTracker,
    private val webUrlMapper: UrlMasker,
    private val errorLogger: AppLogger,
    signOutInProgressChecker: SignOutInProgressChecker,
) : PreviousQuoteViewModel(signOutInProgressChecker) {

    companion object {
        fun createInitialState(): PreviousQuoteState = PreviousQuoteState(previousQuoteUiModel = null)
    }

    /**
     * One replayed value lets a collector that subscribes after the initial fetch has finished
     * still receive the ready signal.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    override val effects: MutableSharedFlow<Unit> get() { return refreshEvents }

    /**
     * Starts with no model, so nothing is shown until the first fetch completes.
     */
    private val uiState = MutableStateFlow(value = createInitialState())
    override fun createState(): MutableStateFlow<PreviousQuoteState> { return uiState }

    init {
        launchWith(dispatcherProvider.dispatcher()) {
            fetchPreviousQuote()
        }
    }

    override suspend fun refresh() {
        fetchPreviousQuote()
    }

    override fun handleEvent(event: PreviousQuoteEvent) {
        when (event) {
            is PreviousQuoteEvent.PreviousQuoteClicked -> openPreviousQuote(event.previousQuoteItem)
            PreviousQuoteEvent.ViewMoreClicked -> openPreviousQuotesList()
        }
    }

    private suspend fun fetchPreviousQuote() {
        withContext(dispatcherProvider.dispatcher()) {
            // Exactly one of the two branches runs per fetch.
            getPreviousQuoteUseCase.fetchPrimaryEnquiry().fold(
                onSuccess = { enquiry ->
                    val mappedEnquiries = productTypeMapper.mapEnquiry(enquiry = enquiry)
                    val previousQuoteUiModel = mappedEnquiries?.let {
                        // When the mapper returns null, no model is built and the state's model
                        // becomes null, which clears any earlier quote.
                        previousQuoteUiModelFactory.create(previousQuoteItem = mappedEnquiries) {
                            // The model's click callback feeds back through handleEvent, so taps
                            // take the same analytics and navigation path as other events.
                            this@PreviousQuotesWidgetViewModel.handleEvent(PreviousQuoteEvent.PreviousQuoteClicked(mappedEnquiries))
                        }
                    }
                    updateState {
                        it.copy(
                            previousQuoteUiModel = previousQuoteUiModel
                        )
                    }
                    effects.emit(Unit)
                },
                onFailure = { exception ->
                    updateState {
                        // On failure the previous model is dropped, and the ready signal is still
                        // emitted before the error is logged, so the widget does not wait on an
                        // error.
                        it.copy(
                            previousQuoteUiModel = null
                        )
                    }
                    effects.emit(Unit)
                    errorLogger.log(
                        message = "Error fetching PelroRelEnquiry",
                        cause = exception
                    )
                }
            )
        }
    }

    private fun openPreviousQuote(previousQuoteItem: QuoteItem) {
        previousQuotesWidgetAnalytics.trackPreviousQuote(previousQuoteItem = previousQuoteItem)
        // The details URL is masked with the item's own mask code before it is opened in the web
        // view.
        navigator.openWebView(
            url = webUrlMapper.maskWithCode(
                url = previousQuoteItem.viewDetailsUrl,
                maskCode = previousQuoteItem.maskCode
            )
        )
    }

    private fun openPreviousQuotesList() {
        previousQuotesWidgetAnalytics.trackSeeMore()
        // The list screen is addressed by this string route.
        navigator.openScreen("PREVIOUS QUOTES")
    }
}
