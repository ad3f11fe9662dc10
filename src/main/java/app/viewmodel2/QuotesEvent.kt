/*
 * Closed set of UI events for quotes; being sealed, a when over them can be exhaustive.
 */
package app.viewmodel2

import app.core.mvp.UiEvent
import dalnovo.QuoteItem

sealed class QuotesEvent : UiEvent {
    object Refresh : QuotesEvent()
    /**
     * Carries both the clicked position and its item.
     */
    data class PreviousQuoteClicked(
        val position: Int,
        val previousQuoteItem: QuoteItem
    ) : QuotesEvent()

    object Retry : QuotesEvent()
    object Dismiss : QuotesEvent()
    object Back : QuotesEvent()
    object Next : QuotesEvent()
    object Open : QuotesEvent()
    object Close : QuotesEvent()
}
