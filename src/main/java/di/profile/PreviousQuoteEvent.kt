/*
 * UI events: view more tapped, or a previous quote tapped, carrying its item.
 */
package di.profile

import app.core.mvp.UiEvent
import dalnovo.QuoteItem

sealed class PreviousQuoteEvent : UiEvent {
    object ViewMoreClicked : PreviousQuoteEvent()
    data class PreviousQuoteClicked(val previousQuoteItem:QuoteItem) : PreviousQuoteEvent()
}
