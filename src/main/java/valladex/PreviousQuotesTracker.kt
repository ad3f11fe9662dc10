/*
 * Turns user actions on the previous-quotes screen into analytics events sent through
 * AnalyticsTracker. Each public track method picks a label and optional custom dimensions. It then
 * calls trackEvent or trackTabEvent, which differ only in the prefix joined to the label. Quote
 * ids come from formatEventQuoteId, and for a click the enquiry type is first taken from a tag
 * mapper chosen by product type.
 */
package valladex

import analytics.tracking2.Analytics.joinWithUnderscore
import analytics4.AnalyticsTracker
import app.di.injectors.IndicativeTagMapper
import app.di.injectors.SavingsTagMapper
import app.di.injectors.ValidityTagMapper
import dalnovo.QuoteItem
import javax.inject.Inject

class PreviousQuotesTracker @Inject constructor(
	private val tealiumEventsTracker: AnalyticsTracker,
	private val energyQuoteStatusMapper: SavingsTagMapper,
	private val creditCardLoanQuoteStatusMapper: ValidityTagMapper,
	private val carHomeQuoteStatusMapper: IndicativeTagMapper
) : PreviousQuotesTracking {

	private companion object {
		private const val PREVIOUS_QUOTES = "MeerkatApp_Compare_DalnoVo"
		private const val PREVIOUS_QUOTES_TAB = "MeerkatApp_Compare_DalnoVoTab"
	}

	/**
	 * Builds a one-based id of the form position:type:enquiry; for example, position 0, Car and
	 * enquiry E give 1:car:E. The when has no else branch, so every ProductType must be mapped
	 * here for it to compile.
	 */
	private fun formatEventQuoteId(position: Int, quoteType: QuoteItem.ProductType, enquiryType: String): String {
		val quoteTypeFormatted = when (quoteType) {
			QuoteItem.ProductType.Car -> "car"
			QuoteItem.ProductType.Home -> "home"
			QuoteItem.ProductType.Bike -> "motorbike"
			QuoteItem.ProductType.CreditCard -> "creditcard"
			QuoteItem.ProductType.Energy -> "energy"
			QuoteItem.ProductType.Life -> "life"
			QuoteItem.ProductType.Loan -> "loan"
			QuoteItem.ProductType.Pet -> "pet"
			QuoteItem.ProductType.Travel -> "travel"
			QuoteItem.ProductType.Van -> "van"
		}
		return "${position+1}"+":"+"$quoteTypeFormatted"+":"+enquiryType
	}

	private fun trackEvent(
		label: String,
		action: String = "onClick",
		customDimensions: Map<String, String> = mapOf()
	) {
		// The category and the last argument are both PREVIOUS_QUOTES, and the label is
		// PREVIOUS_QUOTES joined with the given label.
		tealiumEventsTracker.sendEvent(
			PREVIOUS_QUOTES,
			action,
			joinWithUnderscore(PREVIOUS_QUOTES, label),
			PREVIOUS_QUOTES, customDimensions)
	}

	private fun trackTabEvent(
		label: String,
		action: String = "onClick",
		customDimensions: Map<String, String> = mapOf()
	) {
		// Uses the same category as trackEvent, but the label starts with the tab constant, which
		// keeps tab events apart from screen events.
		tealiumEventsTracker.sendEvent(PREVIOUS_QUOTES,
			action, joinWithUnderscore(PREVIOUS_QUOTES_TAB, label), PREVIOUS_QUOTES, customDimensions)
	}

	override fun trackQuoteClicked(
		position: Int,
		previousQuoteItem: QuoteItem
	) {
		// Energy, credit card, loan, car and home quotes get a status tag from their own mapper,
		// and every other type reports originalEnquiryType unchanged.
		val enquiryType = when(previousQuoteItem.quoteType) {
			QuoteItem.ProductType.Energy -> energyQuoteStatusMapper.toSavingsTag(previousQuoteItem)
			QuoteItem.ProductType.CreditCard,
			QuoteItem.ProductType.Loan -> creditCardLoanQuoteStatusMapper.toValidityTag(previousQuoteItem)
			QuoteItem.ProductType.Car,
			QuoteItem.ProductType.Home -> carHomeQuoteStatusMapper.toIndicativeTag(previousQuoteItem)
			else -> previousQuoteItem.originalEnquiryType
		}
		trackEvent(
			"QuoteClicked",
			customDimensions = mapOf(
				Pair("event_quote_id", formatEventQuoteId(position, previousQuoteItem.quoteType, enquiryType))
			)
		)
	}

	override fun trackQuotesViewed(quotesIdList: List<PreviousQuotesTracking.EventQuoteId>) {
		val eventQuotesNotFormatted = StringBuilder()
		quotesIdList
			.forEach { eventQuoteId: PreviousQuotesTracking.EventQuoteId ->
				eventQuotesNotFormatted.append(formatEventQuoteId(eventQuoteId.position, eventQuoteId.quoteType, eventQuoteId.enquiryType))
				eventQuotesNotFormatted.append("|")
			}

		// A pipe follows each id, so dropLast removes only the trailing one: ids at positions 0
		// and 1 give 1:car:E|2:home:F. An empty list gives an empty string and a count of 0.
		val eventQuotesFormatted = eventQuotesNotFormatted.toString().dropLast(1)

		trackEvent("QuotesViewed", "onShow",
			customDimensions = mapOf(
			Pair("quotes_number_available",
				quotesIdList.size.toString()),
			Pair("quotes_ids", eventQuotesFormatted)
		))
	}

	override fun trackSignInCta() {
		trackEvent("SignInCTA")
	}

	override fun trackViewProductsCta() {
		trackEvent("ViewProductsCTA")
	}

	override fun trackViewAllQuotesCta() {
		trackEvent("ViewAllQuotesCTA")
	}

	override fun trackPullToRefresh() {
		trackTabEvent("PullToRefresh")
	}

	override fun trackCreateAccountCta() {
		trackEvent("CreateAccountCTA")
	}

}
