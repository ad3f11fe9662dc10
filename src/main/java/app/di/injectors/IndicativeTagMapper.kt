/*
 * Builds a tag string from a quote item, where indicative quotes get a year-specific tag and other
 * items pass their original enquiry type through.
 */
package app.di.injectors

import javax.inject.Inject
import dalnovo.QuoteItem

class IndicativeTagMapper @Inject constructor() {
    fun toIndicativeTag(previousQuoteItem: QuoteItem): String =
        if (previousQuoteItem.originalEnquiryType == "Indicative") {

            val quoteItem = previousQuoteItem as QuoteItem.IndicativeQuote

            // With 2 or 3 the tag gains a year suffix; for example, 1 or 4 falls back to plain
            // "Indicative".
            when (quoteItem.incrementYears) {
                2 -> "IndicativeYr2"
                3 -> "IndicativeYr3"

                else -> {
                    "Indicative"
                }
            }
        } else {
            previousQuoteItem.originalEnquiryType
        }
}
