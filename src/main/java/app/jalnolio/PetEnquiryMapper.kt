/*
 * Turns one pet insurance product entry into a pet Enquiry. A risk summary, pet name and parsed
 * enquiry date are required, and any missing one returns Enquiry.Empty; the policy end date is
 * optional and only the Renewal outcome needs it. The status is then checked as Valid, Renewal,
 * RecentExpired and Expired, in that order.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.PetEnquiry.PetOutcome
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class PetEnquiryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper
) {
    fun map(data: PosProductResponse.Data): Enquiry {
        val productDetails = data.productDetails


        val riskSummary = productDetails.riskSummary ?: return Enquiry.Empty
        val petName = riskSummary.petName ?: return Enquiry.Empty
        val renewalDate = productDetails.enquiryDate?.let { DateParser.parse(it) } ?: return Enquiry.Empty
        val lastPolicyDate = riskSummary.policyEndDate?.let { DateParser.parse(it) }
        val linkMapper = posLinkMapper.map(productDetails.links)
        // A Valid status without a top quote price drops into the else branch, where no later
        // status can match, so it ends as Empty.
        if (productDetails.enquiryStatus.equals("Valid", ignoreCase = true)
            && productDetails.topQuote?.price != null
        ) {
            return PetOutcome.PetValid(
                linkMapper,
                petName,
                productDetails.topQuote.price,
                productDetails.enquiryStatus,
                renewalDate
            )
        } else {
            if (productDetails.enquiryStatus.equals("Renewal", ignoreCase = true)
                && lastPolicyDate != null
            ) {
                return PetOutcome.PetRenewal(
                    linkMapper,
                    petName,
                    lastPolicyDate,
                    renewalDate,
                    productDetails.enquiryStatus
                )
            } else {
                if (productDetails.enquiryStatus.equals("RecentExpired", ignoreCase = true) ) {
                    return  PetOutcome.PetRecentExpired(
                        linkMapper,
                        petName,
                        renewalDate,
                        productDetails.enquiryStatus
                    )
                }
                // The plain Expired status yields the PetLongExpired outcome; RecentExpired is
                // matched only by the exact spelling above.
                if (productDetails.enquiryStatus.equals("Expired", ignoreCase = true)  ) {
                    return PetOutcome.PetLongExpired(
                        linkMapper,
                        petName,
                        renewalDate,
                        productDetails.enquiryStatus
                    )
                }
            }

            // Reached by unknown statuses and by Renewal without a policy end date.
            return  Enquiry.Empty

        }

    }

}
