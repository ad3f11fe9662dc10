/*
 * Turns a pet enquiry outcome into the matching quote card: valid, renewal, recently expired or
 * long expired. Every branch fills the same title, icon, capitalised pet name, status, product
 * type and details URL. Each builds its cover message by formatting a resolver string with a date
 * from the expiry mapper. The branches differ in card type, message string, mask code and which
 * date they show.
 */
package app.services

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import dalnovo.QuoteItem
import analytics5.StringResolver
import viewtext.capitalizeFirst
import javax.inject.Inject

class PreviousQuoteCardMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper
) {
    /**
     * The when is an expression with no else branch, so it must cover every outcome subtype; a new
     * subtype will not compile until a branch is added here.
     */
    fun toCardModel(enquiry: Enquiry.PetEnquiry.PetOutcome): QuoteItem =
        when (enquiry) {
            is Enquiry.PetEnquiry.PetOutcome.PetValid -> {
                // Only the valid card carries a price, and its message shows the enquiry date
                // passed through formatDate.
                QuoteItem.ValidQuote(
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.petCardTitle),
                    icon = PreviousQuoteCardConstants.pet_icon_flow_page,
                    productInfo = enquiry.petName.capitalizeFirst(),
                    priceInfo = enquiry.priceGbp,
                    coverMessage = resourceProvider.formatString(
                        PreviousQuoteCardStrings.validUntil,
                        previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)
                    ),
                    originalEnquiryType = enquiry.status,
                    maskCode = "FB61",
                    quoteType = QuoteItem.ProductType.Pet,
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Pet"
                )
            }
            is Enquiry.PetEnquiry.PetOutcome.PetRenewal -> {
                // Unlike the other branches, the message takes the text of an expiry item built
                // from the policy end date. The card also gets a chip label for the renewal
                // action.
                QuoteItem.RenewalQuote(
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.petCardTitle),
                    icon = PreviousQuoteCardConstants.pet_icon_flow_page,
                    productInfo = enquiry.petName.capitalizeFirst(),
                    coverMessage = resourceProvider.formatString(
                        PreviousQuoteCardStrings.renewalDueIn,
                        previousQuoteEndDateMapper.createExpiryItem(enquiry.policyEndDate).text
                    ),
                    renewalChipLabel = resourceProvider.getString(PreviousQuoteCardStrings.renewalAction),
                    originalEnquiryType = enquiry.status,
                    maskCode = "FD46",
                    quoteType = QuoteItem.ProductType.Pet,
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Pet",
                )
            }
            is Enquiry.PetEnquiry.PetOutcome.PetRecentExpired -> {
                // The recently expired card shows the enquiry date, not a policy end date.
                QuoteItem.RecentExpiredQuote(
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.petCardTitle),
                    icon = PreviousQuoteCardConstants.pet_icon_flow_page,
                    productInfo = enquiry.petName.capitalizeFirst(),
                    coverMessage = resourceProvider.formatString(PreviousQuoteCardStrings.expiredRecentlyOn, previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)),
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Pet",
                    originalEnquiryType = enquiry.status,
                    maskCode = "FB62",
                    quoteType = QuoteItem.ProductType.Pet
                )
            }

            is Enquiry.PetEnquiry.PetOutcome.PetLongExpired -> {
                // Matches the recently expired card field for field except card type, message
                // string and mask code.
                QuoteItem.LongExpiredQuote(
                    productName = resourceProvider.getString(PreviousQuoteCardStrings.petCardTitle),
                    icon = PreviousQuoteCardConstants.pet_icon_flow_page,
                    productInfo = enquiry.petName.capitalizeFirst(),
                    coverMessage = resourceProvider.formatString(PreviousQuoteCardStrings.expiredOn, previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate)),
                    viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Pet",
                    originalEnquiryType = enquiry.status,
                    maskCode = "FB63",
                    quoteType = QuoteItem.ProductType.Pet
                )
            }
        }

    private companion object
}
