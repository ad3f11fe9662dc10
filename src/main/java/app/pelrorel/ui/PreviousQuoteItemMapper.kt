/*
 * Builds the previous-quote card model for a credit card enquiry outcome. Every branch sets the
 * same icon, the same product name, the enquiry's firstName as productInfo, the fixed details URL,
 * the enquiry status as originalEnquiryType and the CreditCard product type. The branches differ
 * in which string resources they format, which mask code they carry and, for valid quotes, which
 * validity they set. Dates are formatted by PolicyExpiryItemMapper.formatDate and texts come from
 * StringResolver, so one card can call each of them several times. The mapper itself keeps no
 * state.
 */
package app.pelrorel.ui

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry.CardEnquiry.CardOutcome
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardExpired
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardChanceOfApproval
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardNoPrice
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardNotEligible
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardPreApproved
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import dalnovo.QuoteItem
import dalnovo.QuoteItem.LongExpiredQuote
import dalnovo.QuoteItem.ProductType
import dalnovo.QuoteItem.ValidType as QuoteValidity
import dalnovo.QuoteItem.ValidQuote
import analytics5.StringResolver
import javax.inject.Inject

/**
 * Maps each card outcome to a QuoteItem. The four approval outcomes all become ValidQuote,
 * differing only in messages, tracking code and validity. CardExpired becomes LongExpiredQuote,
 * which has no validity or date-checked message.
 */
class PreviousQuoteItemMapper @Inject constructor(
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver
) {

    /**
     * The when has no else branch, so a new CardOutcome subtype must be mapped here before this
     * compiles.
     */
    fun toPreviousQuoteItem(enquiry: CardOutcome): QuoteItem = when (enquiry) {
        is CardPreApproved -> {
            // Pre-approved is the only ValidQuote here that leaves dateCheckedMessage at its
            // default. Its sub-message uses the make alone.
            ValidQuote(
                icon = PreviousQuoteCardConstants.ICON,
                productName = resourceProvider.getString(PreviousQuoteCardStrings.PRODUCT_NAME),
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.COVER_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                coverSubMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.VEHICLE_MAKE_MESSAGE,
                    enquiry.maxCardsWithMaxScore
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT33",
                quoteType = ProductType.CreditCard,
                validType = QuoteValidity.PRE_APPROVED,
            )
        }
        is CardChanceOfApproval -> {
            // A percent sign is appended before formatting, so a chanceOfApproval of 72 fills the
            // first placeholder with "72%" and maxCardsWithMaxScore fills the second. enquiryDate
            // is formatted twice, once for the cover message and once for the date-checked
            // message, each through its own resource.
            ValidQuote(
                icon = PreviousQuoteCardConstants.ICON,
                productName = resourceProvider.getString(PreviousQuoteCardStrings.PRODUCT_NAME),
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.COVER_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                coverSubMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.COVER_SUB_MESSAGE,
                    "${enquiry.chanceOfApproval}%",
                    enquiry.maxCardsWithMaxScore
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT34",
                quoteType = ProductType.CreditCard,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.DATE_CHECKED_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                validType = QuoteValidity.CHANCE_OF_APPROVAL,
            )
        }
        is CardNotEligible -> {
            // Not eligible passes no coverSubMessage and uses its own cover message resource.
            ValidQuote(
                icon = PreviousQuoteCardConstants.ICON,
                productName = resourceProvider.getString(PreviousQuoteCardStrings.PRODUCT_NAME),
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.NOT_ELIGIBLE_COVER_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT35",
                quoteType = ProductType.CreditCard,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.DATE_CHECKED_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                validType = QuoteValidity.NOT_ELIGIBLE,
            )
        }
        is CardNoPrice -> {
            // The cover message here takes no arguments, so enquiryDate reaches this card only
            // through the date-checked message. Like the not-eligible branch, it sends no
            // coverSubMessage.
            ValidQuote(
                icon = PreviousQuoteCardConstants.ICON,
                productName = resourceProvider.getString(PreviousQuoteCardStrings.PRODUCT_NAME),
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.getString(PreviousQuoteCardStrings.NO_PRICE_COVER_MESSAGE),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT36",
                quoteType = ProductType.CreditCard,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.DATE_CHECKED_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                validType = QuoteValidity.NO_PRICE,
            )
        }
        is CardExpired -> {
            // Expired quotes become LongExpiredQuote, which the UI mapper hands to the default
            // factory instead of building a card itself.
            LongExpiredQuote(
                icon = PreviousQuoteCardConstants.ICON,
                productName = resourceProvider.getString(PreviousQuoteCardStrings.PRODUCT_NAME),
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.EXPIRED_COVER_MESSAGE,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT37",
                quoteType = ProductType.CreditCard,
            )
        }
    }

    /**
     * All five outcomes link to this one address, so every card opens the same page whatever its
     * validity.
     */
    private companion object PreviousQuoteCompanion {
        /**
         * As a const in a private companion, this value is inlined into each branch and cannot be
         * reached from outside the class. The Product query parameter is part of the constant and
         * is not added per outcome.
         */
        const val PREVIOUS_QUOTES_URL = "https://my.quotes.example/dalnovo?Product=Creditcards"
    }
}
