/*
 * Turns one loans product entry into a loan Enquiry. Only a first name and a parsed enquiry date
 * are required. Every outcome carries the first name in upper case, so "anna" becomes "ANNA". For
 * a Valid status, the top eligibility score chooses among three outcomes, and the ValidNoPrices
 * and Expired statuses map to their own outcomes.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome.LoanExpired
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanChanceOfApproval
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNoPrice
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanNotEligible
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome.LoanApprovalOutcome.LoanPreApproved
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class LoansEnquiryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper
) {
    fun map(data: PosProductResponse.Data): Enquiry {
        val productDetails = data.productDetails
        val firstName = productDetails.customer?.firstName ?: return Enquiry.Empty
        val renewalDate = productDetails.enquiryDate?.let { DateParser.parse(it) }
            ?: return Enquiry.Empty
        val linkMapper = posLinkMapper.map(productDetails.links)
        val maxEligibilityScore = productDetails.quotesSummary?.maxEligibilityScore
        // A missing count of loans at the top score becomes 0; only the pre-approved and
        // chance-of-approval outcomes receive it.
        val numberOfLoansWithMaxScore = productDetails.quotesSummary?.numberOfLoansWithMaxScore ?:0

        // The score splits Valid enquiries: 100 is pre-approved, 1 to 99 (say 72) is a chance of
        // approval carrying that score, and 0 is not eligible. A Valid enquiry with no score, or
        // one outside 0 to 100 such as 120, matches no branch and gives Empty.
        if (productDetails.enquiryStatus.equals("Valid", ignoreCase = true)
            && maxEligibilityScore == 100
        ) {
            return  LoanPreApproved(
                linkMapper,
                renewalDate,
                productDetails.enquiryStatus,
                firstName.uppercase(),
                numberOfLoansWithMaxScore
            )
        }

        if (productDetails.enquiryStatus.equals("Valid", ignoreCase = true)
            && maxEligibilityScore != null && maxEligibilityScore in 1..99
        ) {
            return LoanChanceOfApproval(
                linkMapper,
                renewalDate,
                productDetails.enquiryStatus,
                firstName.uppercase(),
                maxEligibilityScore,
                numberOfLoansWithMaxScore
            )
        }

        if (productDetails.enquiryStatus.equals("Valid", ignoreCase = true)
            && maxEligibilityScore == 0
        ) {
            return LoanNotEligible(
                linkMapper,
                renewalDate,
                productDetails.enquiryStatus,
                firstName.uppercase()
            )
        }

        // equals compares whole strings, so ValidNoPrices never matches the Valid branches above.
        if (productDetails.enquiryStatus.equals("ValidNoPrices", ignoreCase = true)) {
            return LoanNoPrice(
                linkMapper,
                renewalDate,
                productDetails.enquiryStatus,
                firstName.uppercase()
            )
        }

        if (productDetails.enquiryStatus.equals("Expired", ignoreCase = true)) {
            return LoanExpired(
                linkMapper,
                renewalDate,
                firstName.uppercase(),
                productDetails.enquiryStatus
            )
        }

        return Enquiry.Empty
    }
}
