/*
 * Contract for reporting taps on a previous quote and on see-more.
 */
package app.config.client

import dalnovo.QuoteItem

interface PreviousQuoteTracker {
    fun trackPreviousQuote(previousQuoteItem: QuoteItem)
    fun trackSeeMore()
}
