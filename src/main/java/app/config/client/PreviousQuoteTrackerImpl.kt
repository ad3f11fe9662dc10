/*
 * Sends analytics click events for the home screen's most relevant quote section.
 * trackPreviousQuote turns a QuoteItem into two custom dimensions and sends them through
 * Analytics.sendEvent. The first is a lowercase product name picked by quote type. The second is
 * an enquiry status from one of three injected tag mappers or, for other types, the item's
 * originalEnquiryType. trackSeeMore sends a plain click event with no dimensions; both events
 * share category, action and screen name and differ only in label.
 */
package app.config.client

import analytics.tracking2.Analytics
import analytics4.AnalyticsTracker
import app.di.injectors.IndicativeTagMapper
import app.di.injectors.SavingsTagMapper
import app.di.injectors.ValidityTagMapper
import javax.inject.Inject
import dalnovo.QuoteItem
import dalnovo.QuoteItem.ProductType
import viewtext.capitalizeWords

/**
 * Each injected mapper is asked only for the product types routed to it in trackPreviousQuote; the
 * tracker keeps no state between calls.
 */
class PreviousQuoteTrackerImpl @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val energyQuoteStatusMapper: SavingsTagMapper,
    private val carHomeQuoteStatusMapper: IndicativeTagMapper,
    private val creditCardLoanQuoteStatusMapper: ValidityTagMapper
) : PreviousQuoteTracker {
    /**
     * Example: a Pet quote sends product "pet" with its originalEnquiryType as status, while an
     * Energy quote sends "energy" with the tag from energyQuoteStatusMapper.
     */
    override fun trackPreviousQuote(previousQuoteItem: QuoteItem) {
        val product: String = previousQuoteItem.run {
            // This when is used as an expression and has no else branch, so it must name every
            // ProductType; adding a type to the enum needs a product string here or the code no
            // longer compiles.
            when (quoteType) {
                ProductType.Car -> PREVIOUS_QUOTE_PRODUCT_CAR
                ProductType.Home -> PREVIOUS_QUOTE_PRODUCT_HOME
                ProductType.Van -> PREVIOUS_QUOTE_PRODUCT_VAN
                ProductType.Bike -> PREVIOUS_QUOTE_PRODUCT_MOTORBIKE
                ProductType.Pet -> PREVIOUS_QUOTE_PRODUCT_PET
                ProductType.Travel -> PREVIOUS_QUOTE_PRODUCT_TRAVEL
                ProductType.Life -> PREVIOUS_QUOTE_PRODUCT_LIFE
                ProductType.Energy -> PREVIOUS_QUOTE_PRODUCT_ENERGY
                ProductType.CreditCard -> PREVIOUS_QUOTE_PRODUCT_CREDIT_CARD
                ProductType.Loan -> PREVIOUS_QUOTE_PRODUCT_LOAN
            }
        }
        // Car and Home, Energy, and CreditCard and Loan each get their status from their own
        // mapper; Van, Bike, Pet, Travel and Life fall to the else branch and use
        // originalEnquiryType unchanged.
        val quoteStatus: String = previousQuoteItem.run {
            when (quoteType) {
                ProductType.Car,
                ProductType.Home ->
                    carHomeQuoteStatusMapper.toIndicativeTag(previousQuoteItem)
                ProductType.Energy ->
                    energyQuoteStatusMapper.toSavingsTag(previousQuoteItem)
                ProductType.CreditCard,
                ProductType.Loan ->
                    creditCardLoanQuoteStatusMapper.toValidityTag(previousQuoteItem)
                else -> originalEnquiryType
            }
        }
        // The status goes through capitalizeWords before sending, whichever branch produced it;
        // the label is the shared prefix and QuoteDetails joined by Analytics.joinWithUnderscore.
        Analytics.sendEvent(
            tracker = analyticsTracker,
            category = HOME_TRACKER_PREFIX_V2,
            action = HOME_ACTION_OF_CLICKED,
            label = Analytics.joinWithUnderscore(HOME_TRACKER_PREFIX_V2, HOME_LABEL_PREVIOUS_QUOTE),
            screenName = HOME_TRACKER_PREFIX_V2,
            customDimensions = mapOf(
                DIMENSION_PRODUCT_NAME to product,
                DIMENSION_ENQUIRY_STATUS to quoteStatus.capitalizeWords()
            )
        )
    }

    /**
     * Unlike trackPreviousQuote, this calls sendEvent on the tracker itself and attaches no custom
     * dimensions, so only the SeeMoreCTA label tells the two events apart.
     */
    override fun trackSeeMore() {
        analyticsTracker.sendEvent(
            category = HOME_TRACKER_PREFIX_V2,
            action = HOME_ACTION_OF_CLICKED,
            label = Analytics.joinWithUnderscore(HOME_TRACKER_PREFIX_V2, HOME_LABEL_SEE_MORE_QUOTE_CTA),
            screenName = HOME_TRACKER_PREFIX_V2
        )
    }

    /**
     * HOME_TRACKER_PREFIX_V2 serves as category, screen name and label prefix; the product strings
     * are the values sent in the product_name dimension.
     */
    companion object {
        private const val HOME_TRACKER_PREFIX_V2 = "MeerkatApp_Home_MostRelevantQuote"
        private const val HOME_ACTION_OF_CLICKED = "onClick"
        private const val HOME_LABEL_PREVIOUS_QUOTE = "QuoteDetails"
        private const val HOME_LABEL_SEE_MORE_QUOTE_CTA = "SeeMoreCTA"
        private const val DIMENSION_PRODUCT_NAME = "product_name"
        private const val DIMENSION_ENQUIRY_STATUS = "enquiry_status"
        private const val PREVIOUS_QUOTE_PRODUCT_CAR = "car"
        private const val PREVIOUS_QUOTE_PRODUCT_HOME = "home"
        private const val PREVIOUS_QUOTE_PRODUCT_VAN = "van"
        private const val PREVIOUS_QUOTE_PRODUCT_MOTORBIKE = "motorbike"
        private const val PREVIOUS_QUOTE_PRODUCT_PET = "pet"
        private const val PREVIOUS_QUOTE_PRODUCT_TRAVEL = "travel"
        private const val PREVIOUS_QUOTE_PRODUCT_LIFE = "life"
        private const val PREVIOUS_QUOTE_PRODUCT_ENERGY = "energy"
        private const val PREVIOUS_QUOTE_PRODUCT_CREDIT_CARD = "creditcard"
        private const val PREVIOUS_QUOTE_PRODUCT_LOAN = "loan"
    }
}
