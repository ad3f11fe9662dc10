/*
 * Turns a comparison product response into a card enquiry outcome. After requiring a first name
 * and a parsable enquiry date, it builds the link and branches on the case-insensitive enquiry
 * status. For valid enquiries, the maximum eligibility score selects pre-approved (100), chance of
 * approval (1 to 99) or not eligible (0). No-prices and expired statuses have their own outcomes.
 * Every outcome carries the first name upper-cased, and anything else returns Enquiry.Empty.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardExpired
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardChanceOfApproval
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardNoPrice
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardNotEligible
import app.enquiry.Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardPreApproved
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class QuotesSummaryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper,
) {
    fun map(data: PosProductResponse.Data): Enquiry {
        val productDetails = data.productDetails
        val firstName = productDetails.customer?.firstName ?: return Enquiry.Empty
        // Only the first name is required from the customer here; an absent or unparsable enquiry
        // date also yields Enquiry.Empty.
        val date = DateParser.parse(productDetails.enquiryDate ?: return Enquiry.Empty) ?: return Enquiry.Empty
        val referredLink = posLinkMapper.map(productDetails.links)

        if (productDetails.enquiryStatus.equals(other = "Valid", ignoreCase = true)) {
            val maxEligibilityScore = productDetails.quotesSummary?.maxEligibilityScore

            // A score of exactly 100 means pre-approved, and a missing count of cards with that
            // score defaults to 0.
            if (maxEligibilityScore == 100) {
                val maxCardsWithMaxScore = productDetails.quotesSummary?.numberOfCardsWithMaxScore ?: 0
                return CardPreApproved(
                    referredLink = referredLink,
                    enquiryDate = date,
                    status = productDetails.enquiryStatus,
                    firstName = firstName.uppercase(),
                    maxCardsWithMaxScore = maxCardsWithMaxScore,
                )
            }

            // Scores from 1 to 99 become the chance-of-approval value directly; for example, a
            // score of 72 gives chanceOfApproval 72.
            if (maxEligibilityScore != null && maxEligibilityScore in 1..99) {
                val maxCardsWithMaxScore = productDetails.quotesSummary?.numberOfCardsWithMaxScore ?: 0
                return CardChanceOfApproval(
                    referredLink = referredLink,
                    enquiryDate = date,
                    status = productDetails.enquiryStatus,
                    firstName = firstName.uppercase(),
                    chanceOfApproval = maxEligibilityScore,
                    maxCardsWithMaxScore = maxCardsWithMaxScore,
                )
            }

            // A valid enquiry with a null score, or a score outside 0..100, matches no branch
            // here. Since its status is neither ValidNoPrices nor Expired, it ends as Empty.
            if (maxEligibilityScore == 0) {
                return CardNotEligible(
                    referredLink = referredLink,
                    enquiryDate = date,
                    status = productDetails.enquiryStatus,
                    firstName = firstName.uppercase(),
                )
            }
        }

        if (productDetails.enquiryStatus.equals(other = "ValidNoPrices", ignoreCase = true)) {
            return CardNoPrice(
                referredLink = referredLink,
                enquiryDate = date,
                status = productDetails.enquiryStatus,
                firstName = firstName.uppercase(),
            )
        } else if (productDetails.enquiryStatus.equals(other = "Expired", ignoreCase = true)) {
            return CardExpired(
                referredLink = referredLink,
                enquiryDate = date,
                firstName = firstName.uppercase(),
                status = productDetails.enquiryStatus,
            )
        }

        return Enquiry.Empty
    }
}
