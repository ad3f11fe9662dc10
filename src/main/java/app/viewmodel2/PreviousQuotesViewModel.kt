/*
 * Drives the previous-quotes screen through one MutableStateFlow, which createState hands out.
 * Each UI event either records analytics and navigates, or starts a background reload. A reload
 * first checks the account type. It then fetches enquiries, maps them to items, and publishes one
 * of these states: signed-out, loading, error, empty or list. Each list model carries a click
 * callback that feeds a PreviousQuoteClicked event back with its position.
 */
package app.viewmodel2

import app.account4.AccountTypeProvider
import app.auth.EnquiryLoader
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.di.injectors.PreviousQuoteMapper
import app.gson.AccessLevel
import app.injection.storage.PreviousQuoteUiModelMapper
import concurrency.DispatcherProvider
import app.navigation2.CoreNavigator
import dalnovo.PreviousQuoteUiModel
import valladex.PreviousQuotesTracking
import quotes.mapping.PreviousQuoteItemMapper
import timber.log.Timber
import url.masking.UrlMasker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PreviousQuotesViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getPreviousQuoteUseCase: EnquiryLoader,
    private val productTypeMapper: PreviousQuoteMapper,
    private val webUrlMapper: UrlMasker,
    private val eventQuoteIdMapper: PreviousQuoteItemMapper,
    private val analytics: PreviousQuotesTracking,
    private val previousQuoteUiModelFactory: PreviousQuoteUiModelMapper,
    signOutInProgressChecker: SignOutInProgressChecker
) : QuotesViewModel(signOutInProgressChecker) {

    /**
     * Created once per view model. Every show and hide helper below changes this same flow, so
     * whoever collects createState sees each change.
     */
    private val uiState = MutableStateFlow(initialState())

    override fun createState() = uiState

    override fun handleEvent(event: QuotesEvent) {
        when (event) {
            // Load Previous Quotes clicked
            QuotesEvent.Refresh, QuotesEvent.Next -> {
                launchWith(dispatcherProvider.dispatcher()) {
                    // Both events reload, but only Next records the pull-to-refresh event. Refresh
                    // reloads without tracking.
                    if (event is QuotesEvent.Next) analytics.trackPullToRefresh()
                    loadPreviousQuotes()
                }
            }
            // Sign in clicked
            QuotesEvent.Retry -> {
                analytics.trackSignInCta()
                navigator.openEditPersonalDetails()
            }
            // Create account clicked
            QuotesEvent.Dismiss -> {
                analytics.trackCreateAccountCta()
                navigator.openAppStore()
            }
            // Previous Quote item clicked
            is QuotesEvent.PreviousQuoteClicked -> {
                analytics.trackQuoteClicked(event.position, event.previousQuoteItem)
                navigator.openWebView(
                    webUrlMapper.maskWithCode(
                        event.previousQuoteItem.viewDetailsUrl,
                        event.previousQuoteItem.maskCode
                    )
                )
            }
            // Reloads like Refresh but records no analytics.
            QuotesEvent.Close -> {
                launchWith(dispatcherProvider.dispatcher()) {
                    loadPreviousQuotes()
                }
            }
            // View all Previous Quotes clicked
            QuotesEvent.Open -> {
                analytics.trackViewAllQuotesCta()
                navigator.openWebView(
                    webUrlMapper.maskWithCode(
                        "https://account.quotes-portal.example/previous-quotes",
                        "FV27"
                    )
                )
            }
            // View products CTA clicked
            QuotesEvent.Back -> {
                analytics.trackViewProductsCta()
                navigator.openScreen("PRODUCTS")
            }
        }
    }

    private suspend fun isGuestUser() =
        when (getAccountTypeUseCase.getAccountType()) {
            // Only GUEST and NONE count as not signed in. Every other access level goes on to
            // fetch quotes.
            AccessLevel.GUEST, AccessLevel.NONE -> true
            else -> false
        }

    private suspend fun loadPreviousQuotes() {
        // Guests skip the network fetch entirely and land in the signed-out state with loading
        // off.
        if (isGuestUser()) return hideLoading()

        try {
            // Marks the user signed in and shows progress before the fetch, so the UI reflects
            // loading while the call runs.
            updateState { it.copy(isUserSignedIn = true, isLoading = true) }
            // A failed Result is rethrown here and ends in showError through the catch below.
            val previousQuotes = getPreviousQuoteUseCase.fetchEnquiries().getOrThrow()
            updateState { it.copy(isLoading = false) }

            // Enquiries the mapper returns null for are dropped. Positions therefore refer to the
            // filtered list: with [A, null, C], clicking C reports position 1.
            val previousQuoteItems = previousQuotes.map { enquiry -> productTypeMapper.mapEnquiry(enquiry) }.filterNotNull()
            // Also true when every fetched enquiry mapped to null.
            if (previousQuoteItems.isEmpty()) {
                showEmpty()
            } else {
                val previousQuoteUiModels = previousQuoteItems.mapIndexed { index, quoteItem ->
                    previousQuoteUiModelFactory.create(quoteItem) {
                        // Captures this item's index and value, so a later tap reports the exact
                        // position and item that was displayed.
                        onUiEvent(QuotesEvent.PreviousQuoteClicked(index, quoteItem))
                    }
                }
                // Tracks every mapped item, even those beyond the ten that showQuotes displays.
                analytics.trackQuotesViewed(eventQuoteIdMapper.mapPreviousQuoteItems(previousQuoteItems))
                showQuotes(previousQuoteUiModels)
            }
        } catch (error: Throwable) {
            // Any throwable from the fetch or the mapping is logged and shown as the error state.
            Timber.e(error, "Couldn't get previous quotes.")
            showError()
        }
    }

    /**
     * Clears any earlier list so stale quotes are not shown alongside the error.
     */
    private fun showError() = updateState {
        it.copy(
            previousQuotes = null,
            hasError = true,
            isUserSignedIn = true,
            isLoading = false
        )
    }

    private fun showEmpty() = updateState {
        it.copy(
            previousQuotes = null,
            hasError = false,
            isUserSignedIn = true,
            isLoading = false
        )
    }

    /**
     * Shows at most MAX_ITEMS_TO_SHOW models. With 12 models, 10 are shown and hasMoreQuotes is
     * true. With exactly 10, all are shown and hasMoreQuotes is false.
     */
    private fun showQuotes(previousQuoteUiModels: List<PreviousQuoteUiModel>) = updateState {
        it.copy(
            previousQuotes = QuotesUiState.PreviousQuotes(
                previousQuoteUiModels = previousQuoteUiModels.take(MAX_ITEMS_TO_SHOW),
                hasMoreQuotes = previousQuoteUiModels.size > MAX_ITEMS_TO_SHOW
            ),
            hasError = false,
            isUserSignedIn = true,
            isLoading = false
        )
    }

    /**
     * Unlike the other helpers, this sets isUserSignedIn to false, which gives the guest state.
     */
    private fun hideLoading() = updateState {
        it.copy(
            previousQuotes = null,
            hasError = false,
            isUserSignedIn = false,
            isLoading = false
        )
    }

    private companion object {

        /**
         * Limit that showQuotes applies to both the visible list and the hasMoreQuotes flag.
         */
        const val MAX_ITEMS_TO_SHOW = 10

        fun initialState() = QuotesUiState(null, false, false, true)
    }
}
