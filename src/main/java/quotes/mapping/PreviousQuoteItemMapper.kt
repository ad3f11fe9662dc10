/*
 * Turns previous quote items into tracking event ids, one per item in list order. Each id carries
 * the item's index, its product type and a status tag chosen by product type. An empty list gives
 * an empty result.
 */
package quotes.mapping

import app.di.injectors.IndicativeTagMapper
import app.di.injectors.SavingsTagMapper
import dalnovo.QuoteItem
import valladex.PreviousQuotesTracking
import javax.inject.Inject

class PreviousQuoteItemMapper @Inject constructor(
        private val energyQuoteStatusMapper: SavingsTagMapper,
        private val carHomeQuoteStatusMapper: IndicativeTagMapper
) {
    fun mapPreviousQuoteItems(previousQuoteItems: List<QuoteItem>): List<PreviousQuotesTracking.EventQuoteId> {
        val previousQuotesEventIds = ArrayList<PreviousQuotesTracking.EventQuoteId>(previousQuoteItems.size)
        previousQuoteItems.forEachIndexed { index: Int, quoteItem: QuoteItem ->
            val quoteType = quoteItem.quoteType
            // Energy uses the savings tag and Car or Home the indicative tag; any other type falls
            // back to the original enquiry type. For example, a Car item at index 2 gives
            // EventQuoteId(2, Car, its indicative tag).
            val quoteStatus = when (quoteType) {
                QuoteItem.ProductType.Energy -> energyQuoteStatusMapper.toSavingsTag(quoteItem)
                QuoteItem.ProductType.Car, QuoteItem.ProductType.Home -> carHomeQuoteStatusMapper.toIndicativeTag(quoteItem)
                else -> quoteItem.originalEnquiryType
            }
            previousQuotesEventIds.add(PreviousQuotesTracking.EventQuoteId(index, quoteType, quoteStatus))
        }
        return previousQuotesEventIds
    }
}
