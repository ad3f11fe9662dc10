package app.providers.auth

import analytics5.StringResolver
import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry
import dalnovo.QuoteItem
import javax.inject.Inject
import quoteresources.PelroRelConstants
import quoteresources.PelroRelStrings

/**
 * Turns each loan outcome into a previous-quote card. Every card shares the loans title and icon,
 * the pet name, the enquiry id and the same previous-quotes link.
 */
internal class PelroRelCardMapper @Inject constructor(
    private val pelroRelEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver,
) {

    private companion object {
        const val PREVIOUS_QUOTES_URL = "https://my.portal.example/dalnovo?Product=Loans"
    }

    /**
     * The when is an expression, so adding an outcome type forces a new branch here. Each branch
     * sets its own productCode and, for ValidQuote, its own validity.
     */
    fun map(enquiry: Enquiry.LoanEnquiry.LoanOutcome): QuoteItem = when (enquiry) {
        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanPreApproved -> {
            // Only branch whose coverage text uses the vehicle make; no additional info line is
            // passed.
            QuoteItem.ValidQuote(
                title = resourceProvider.getString(PelroRelStrings.loansTitle),
                iconRes = PelroRelConstants.loansIcon,
                petName = enquiry.petName,
                quoteStatusText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.approvalQuoteStatus,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                policyCoverageText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.preApprovedCoverage,
                    enquiry.vehicleMake,
                ),
                ctaUrl = PREVIOUS_QUOTES_URL,
                enquiryId = enquiry.enquiryId,
                productCode = "GT43",
                productType = QuoteItem.ProductType.Loan,
                validity = QuoteItem.Validity.PRE_APPROVED,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanChanceOfApproval -> {
            // Coverage text takes the chance as a percent string, e.g. approvalChance 72 gives
            // "72%", followed by the registration number.
            QuoteItem.ValidQuote(
                title = resourceProvider.getString(PelroRelStrings.loansTitle),
                iconRes = PelroRelConstants.loansIcon,
                petName = enquiry.petName,
                quoteStatusText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.approvalQuoteStatus,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                policyCoverageText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.chanceOfApprovalCoverage,
                    "${enquiry.approvalChance}%",
                    enquiry.vehicleRegistrationNumber,
                ),
                ctaUrl = PREVIOUS_QUOTES_URL,
                enquiryId = enquiry.enquiryId,
                productCode = "GT44",
                productType = QuoteItem.ProductType.Loan,
                additionalInfo = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.quoteAdditionalInfo,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                validity = QuoteItem.Validity.CHANCE_OF_APPROVAL,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNotEligible -> {
            // No coverage text is passed; the status and the additional info are both formatted
            // with the same date from originalEnquiryType.
            QuoteItem.ValidQuote(
                title = resourceProvider.getString(PelroRelStrings.loansTitle),
                iconRes = PelroRelConstants.loansIcon,
                petName = enquiry.petName,
                quoteStatusText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.notEligibleStatus,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                ctaUrl = PREVIOUS_QUOTES_URL,
                enquiryId = enquiry.enquiryId,
                productCode = "GT45",
                productType = QuoteItem.ProductType.Loan,
                additionalInfo = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.quoteAdditionalInfo,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                validity = QuoteItem.Validity.NOT_ELIGIBLE,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNoPrice -> {
            // The status is a plain string with no date; here the date appears only in the
            // additional info.
            QuoteItem.ValidQuote(
                title = resourceProvider.getString(PelroRelStrings.loansTitle),
                iconRes = PelroRelConstants.loansIcon,
                petName = enquiry.petName,
                quoteStatusText = resourceProvider.getString(PelroRelStrings.noPriceStatus),
                ctaUrl = PREVIOUS_QUOTES_URL,
                enquiryId = enquiry.enquiryId,
                productCode = "GT46",
                productType = QuoteItem.ProductType.Loan,
                additionalInfo = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.quoteAdditionalInfo,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                validity = QuoteItem.Validity.NO_PRICE,
            )
        }

        is Enquiry.LoanEnquiry.LoanOutcome.LoanExpired -> {
            // A different card type: no validity, coverage text or additional info is passed, and
            // the status carries the date.
            QuoteItem.LongExpiredQuote(
                title = resourceProvider.getString(PelroRelStrings.loansTitle),
                iconRes = PelroRelConstants.loansIcon,
                petName = enquiry.petName,
                quoteStatusText = resourceProvider.formatCurrentLocaleString(
                    PelroRelStrings.expiredStatus,
                    pelroRelEndDateMapper.formatDate(enquiry.originalEnquiryType),
                ),
                ctaUrl = PREVIOUS_QUOTES_URL,
                enquiryId = enquiry.enquiryId,
                productCode = "GT47",
                productType = QuoteItem.ProductType.Loan,
            )
        }
    }

}
