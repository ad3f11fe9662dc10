/*
 * Turns a loan enquiry outcome into a QuoteItem card for the previous-quotes list. The when is an
 * expression with no else branch, so the compiler requires it to cover every LoanOutcome subtype.
 * Adding a subtype means adding a branch here. The four approval outcomes become ValidQuote with a
 * matching validType, and LoanExpired becomes LongExpiredQuote. Every card shares the loans title,
 * icon, first name, details link, status and Loan type. The branches differ in their messages and
 * mask code.
 */
package app.providers.auth

import analytics5.StringResolver
import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry
import dalnovo.QuoteItem
import javax.inject.Inject
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings

class PreviousQuoteCardMapper @Inject constructor(
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver,
) {

    private companion object {
        /**
         * The same details link is used for every card, whatever the outcome.
         */
        const val PREVIOUS_QUOTES_URL = "https://my.portal.example/dalnovo?Product=Loans"
    }

    /**
     * Each date text is made by passing enquiryDate through previousQuoteEndDateMapper.formatDate
     * and then into a format string.
     */
    fun map(enquiry: Enquiry.LoanEnquiry.LoanOutcome): QuoteItem = when (enquiry) {
        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanPreApproved -> {
            // A pre-approved card has a sub-message built from numberOfLoansWithMaxScore. Unlike
            // the other approval cards, it sets no dateCheckedMessage.
            QuoteItem.ValidQuote(
                productName = resourceProvider.getString(PreviousQuoteCardStrings.loansTitle),
                icon = PreviousQuoteCardConstants.loansIcon,
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.approvalQuoteStatus,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                coverSubMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.preApprovedCoverage,
                    enquiry.numberOfLoansWithMaxScore,
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT43",
                quoteType = QuoteItem.ProductType.Loan,
                validType = QuoteItem.ValidType.PRE_APPROVED,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanChanceOfApproval -> {
            // The percentage sign is added here before formatting, so a chanceOfApproval of 72 is
            // passed as "72%". The enquiry date is formatted twice: once for the status line and
            // once for the date-checked line.
            QuoteItem.ValidQuote(
                productName = resourceProvider.getString(PreviousQuoteCardStrings.loansTitle),
                icon = PreviousQuoteCardConstants.loansIcon,
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.approvalQuoteStatus,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                coverSubMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.chanceOfApprovalCoverage,
                    "${enquiry.chanceOfApproval}%",
                    enquiry.numberOfLoansWithMaxScore,
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT44",
                quoteType = QuoteItem.ProductType.Loan,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.quoteAdditionalInfo,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                validType = QuoteItem.ValidType.CHANCE_OF_APPROVAL,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNotEligible -> {
            // A not-eligible card carries a dated status and a date-checked line but no
            // sub-message.
            QuoteItem.ValidQuote(
                productName = resourceProvider.getString(PreviousQuoteCardStrings.loansTitle),
                icon = PreviousQuoteCardConstants.loansIcon,
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.notEligibleStatus,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT45",
                quoteType = QuoteItem.ProductType.Loan,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.quoteAdditionalInfo,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                validType = QuoteItem.ValidType.NOT_ELIGIBLE,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNoPrice -> {
            // The no-price status is a plain string with no date, so the enquiry date appears only
            // in dateCheckedMessage.
            QuoteItem.ValidQuote(
                productName = resourceProvider.getString(PreviousQuoteCardStrings.loansTitle),
                icon = PreviousQuoteCardConstants.loansIcon,
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.getString(PreviousQuoteCardStrings.noPriceStatus),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT46",
                quoteType = QuoteItem.ProductType.Loan,
                dateCheckedMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.quoteAdditionalInfo,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                validType = QuoteItem.ValidType.NO_PRICE,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanExpired -> {
            // An expired enquiry uses a different card type, with no validType, no sub-message and
            // no date-checked line.
            QuoteItem.LongExpiredQuote(
                productName = resourceProvider.getString(PreviousQuoteCardStrings.loansTitle),
                icon = PreviousQuoteCardConstants.loansIcon,
                productInfo = enquiry.firstName,
                coverMessage = resourceProvider.formatString(
                    PreviousQuoteCardStrings.expiredStatus,
                    previousQuoteEndDateMapper.formatDate(enquiry.enquiryDate),
                ),
                viewDetailsUrl = PREVIOUS_QUOTES_URL,
                originalEnquiryType = enquiry.status,
                maskCode = "GT47",
                quoteType = QuoteItem.ProductType.Loan,
            )
        }
    }

}
