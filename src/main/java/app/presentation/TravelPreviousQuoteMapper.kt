/*
 * Turns a travel cover outcome into a previous-quote item. Valid cover keeps its price and a
 * valid-cover message, while expired cover gets an expired message and no price. Both messages
 * format enquiryDate through the expiry mapper and fill a string template from the resolver. Both
 * keep the outcome's status as the original enquiry type.
 */
package app.presentation

import app.enquiry.Enquiry
import analytics5.StringResolver
import app.di.injectors.PolicyExpiryItemMapper
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import viewtext.capitalizeFirst
import javax.inject.Inject

/**
 * The resolver supplies the card title and the message templates, and the expiry mapper only
 * formats dates.
 */
class TravelPreviousQuoteMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper
) {

    /**
     * The when is the return value and has no else branch, so an outcome subtype without a branch
     * here stops compiling.
     */
    fun toPreviousQuoteItem(travelEnquiry: Enquiry.CoverEnquiry.CoverOutcome): QuoteItem {
        // Only two outcomes are handled. Expired cover always becomes LongExpiredQuote, never
        // RecentExpiredQuote, and carries no price.
        return when (travelEnquiry) {
            is Enquiry.CoverEnquiry.CoverOutcome.CoverValid -> {
                // Both branches share the icon, title, capitalised cover type and details link.
                // They differ in mask code, FB64 here and FC49 when expired.
                QuoteItem.ValidQuote(
                    icon = PreviousQuoteCardConstants.ICON,
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.TITLE),
                    productInfo = travelEnquiry.coverType.capitalizeFirst(),
                    priceInfo = travelEnquiry.priceGbp,
                    coverMessage = resourceProvider.formatString(PreviousQuoteCardStrings.VALID_COVER_MESSAGE, previousQuoteEndDateMapper.formatDate(travelEnquiry.enquiryDate)),
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Travel",
                    originalEnquiryType = travelEnquiry.status,
                    maskCode = "FB64",
                    quoteType = QuoteItem.ProductType.Travel
                )
            }
            is Enquiry.CoverEnquiry.CoverOutcome.CoverExpired -> {
                // The expired message is still built from enquiryDate, not from an end date of the
                // cover.
                QuoteItem.LongExpiredQuote(
                    icon = PreviousQuoteCardConstants.ICON,
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.TITLE),
                    productInfo = travelEnquiry.coverType.capitalizeFirst(),
                    coverMessage = resourceProvider.formatString(PreviousQuoteCardStrings.EXPIRED_COVER_MESSAGE, previousQuoteEndDateMapper.formatDate(travelEnquiry.enquiryDate)),
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Travel",
                    originalEnquiryType = travelEnquiry.status,
                    maskCode = "FC49",
                    quoteType = QuoteItem.ProductType.Travel
                )
            }
        }
    }

    /**
     * Empty and private, so nothing outside the class can reach it.
     */
    private companion object
}
