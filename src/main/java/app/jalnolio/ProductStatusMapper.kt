/*
 * Turns a comparison product response into a cover enquiry outcome: valid with a price, expired,
 * or Enquiry.Empty. It first requires customer names, a cover type and a parsable enquiry date,
 * then builds the referred link through PosLinkMapper and branches on the enquiry status, compared
 * case-insensitively.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.CoverEnquiry.CoverOutcome.CoverExpired
import app.enquiry.Enquiry.CoverEnquiry.CoverOutcome.CoverValid
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class ProductStatusMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper,
) {
    fun map(data: PosProductResponse.Data): Enquiry {
        val productDetails = data.productDetails
        // Each required field short-circuits. A missing first name, last name or cover type, or an
        // absent or unparsable enquiry date, yields Enquiry.Empty before any link is mapped.
        val firstName = productDetails.customer?.firstName ?: return Enquiry.Empty
        val lastName = productDetails.customer?.lastName ?: return Enquiry.Empty
        val coverType = productDetails.riskSummary?.coverType ?: return Enquiry.Empty
        val date = DateParser.parse(productDetails.enquiryDate ?: return Enquiry.Empty) ?: return Enquiry.Empty
        val referredLink = posLinkMapper.map(productDetails.links)

        // A "valid" status in any letter case yields CoverValid only when a top quote price
        // exists. Without a price, control falls through to the final Empty.
        if (productDetails.enquiryStatus.equals(other = "Valid", ignoreCase = true)) {
            val priceGbp = productDetails.topQuote?.price
            if (priceGbp != null) {
                return CoverValid(
                    referredLink = referredLink,
                    enquiryDate = date,
                    priceGbp = priceGbp,
                    status = productDetails.enquiryStatus,
                    coverType = coverType,
                    firstName = firstName,
                    lastName = lastName,
                )
            }
        } else if (productDetails.enquiryStatus.equals(other = "Expired", ignoreCase = true)) {
            return CoverExpired(
                referredLink = referredLink,
                enquiryDate = date,
                status = productDetails.enquiryStatus,
                coverType = coverType,
                firstName = firstName,
                lastName = lastName,
            )
        }

        // Reached for unrecognised statuses and for valid enquiries that have no price.
        return Enquiry.Empty
    }
}
