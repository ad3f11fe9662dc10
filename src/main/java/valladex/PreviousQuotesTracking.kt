/*
 * Lists the analytics events for the previous-quotes screen. EventQuoteId holds the position,
 * product type and enquiry type used to build one quote id.
 */
package valladex

import dalnovo.QuoteItem

interface PreviousQuotesTracking {

	data class EventQuoteId(
		val position: Int,
		val quoteType: QuoteItem.ProductType,
		val enquiryType: String
	)

	fun trackQuoteClicked(position: Int, previousQuoteItem: QuoteItem)
	fun trackQuotesViewed(quotesIdList: List<EventQuoteId>)

	fun trackSignInCta()
	fun trackViewProductsCta()

	fun trackViewAllQuotesCta()

	fun trackPullToRefresh()

	fun trackCreateAccountCta()

}
