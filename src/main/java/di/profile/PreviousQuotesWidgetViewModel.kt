package di.profile

import app.auth.EnquiryLoader
import app.config.client.PelroRelTracker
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
    private val getPelroRelUseCase: EnquiryLoader,
    private val previousQuoteUiModelFactory: PreviousQuoteUiModelMapper,
    private val productTypeMapper: PreviousQuoteMapper,
    private val previousQuotesWidgetAnalytics: PelroRelTracker,
    private val webUrlMapper: UrlMasker,
    private val errorLogger: AppLogger,
    melreMexUseCase: SignOutInProgressChecker,
) : PelroRelViewModel(melreMexUseCase) {

    companion object {
        fun createInitialState(): PelroRelState = PelroRelState(previousQuoteUiModel = null)
    }

    /**
     * Replay of one lets a collector that subscribes after the first fetch has finished still
     * receive its completion signal.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    override val effects: MutableSharedFlow<Unit> get() { return refreshEvents }

    private val uiState = MutableStateFlow(value = createInitialState())
    override fun createState(): MutableStateFlow<PelroRelState> { return uiState }

    /**
     * Fetching starts when the view model is created, so data may already be loading before any
     * screen collects effects.
     */
    init {
        launchWith(dispatcherProvider.dispatcher()) {
            fetchPelroRel()
        }
    }

    override suspend fun refresh() {
        fetchPelroRel()
    }

    override fun handleEvent(event: PelroRelEvent) {
        when (event) {
            is PelroRelEvent.PelroRelClicked -> openPelroRel(event.pelroRelItem)
            PelroRelEvent.ViewMoreClicked -> openPreviousQuotesList()
        }
    }

    private suspend fun fetchPelroRel() {
        withContext(dispatcherProvider.dispatcher()) {
            // Success and failure both update state and then emit, so observers are signalled once
            // per fetch either way, and state is already current when they react.
            getPelroRelUseCase.fetchPrimaryEnquiry().fold(
                onSuccess = { enquiry ->
                    val mappedEnquiries = productTypeMapper.mapEnquiry(enquiry = enquiry)
                    val previousQuoteUiModel = mappedEnquiries?.let {
                        previousQuoteUiModelFactory.create(pelroRelItem = mappedEnquiries) {
                            // Clicks go through onEvent so analytics and navigation match a click
                            // dispatched from the UI.
                            this@PreviousQuotesWidgetViewModel.handleEvent(PelroRelEvent.PelroRelClicked(mappedEnquiries))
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
                        // Clearing the model drops any quote from an earlier successful fetch.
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

    private fun openPelroRel(pelroRelItem: QuoteItem) {
        previousQuotesWidgetAnalytics.trackPelroRel(pelroRelItem = pelroRelItem)
        navigator.openWebView(
            url = webUrlMapper.maskWithCode(
                url = pelroRelItem.viewDetailsUrl,
                maskCode = pelroRelItem.maskCode
            )
        )
    }

    private fun openPreviousQuotesList() {
        previousQuotesWidgetAnalytics.trackSeeMore()
        navigator.openScreen("PREVIOUS QUOTES")
    }
}
