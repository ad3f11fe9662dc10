/*
 * Turns one life insurance product entry into a person Enquiry. First name, last name, risk
 * summary, cover type and parsed enquiry date are all required, and any missing one returns
 * Enquiry.Empty before links are built.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.PersonEnquiry
import app.enquiry.Enquiry.PersonEnquiry.PersonOutcome.PersonExpired
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class LifeEnquiryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper
) {
    fun map(data: PosProductResponse.Data): Enquiry {
        val productDetails = data.productDetails
        val firstName= productDetails.customer?.firstName?: return Enquiry.Empty
        val lastName= productDetails.customer.lastName?: return Enquiry.Empty
        val riskSummary = productDetails.riskSummary?: return Enquiry.Empty
        // Cover type is required even though only the Valid outcome uses it, so an Expired enquiry
        // without one also ends as Empty.
        val coverType =riskSummary.coverType ?: return Enquiry.Empty
        val renewalDate =  productDetails.enquiryDate?.let { DateParser.parse(it) } ?: return Enquiry.Empty

        val linkMapper = posLinkMapper.map(productDetails.links)
        val enquiryStatus = productDetails.enquiryStatus

        // A Valid status without a top quote price is not Expired either, so it falls through to
        // Empty.
        if (enquiryStatus.equals("Valid", ignoreCase = true ) && productDetails.topQuote?.price != null) {
                return PersonEnquiry.PersonOutcome.PersonValid(
                    linkMapper,
                    renewalDate,
                    productDetails.enquiryStatus,
                    productDetails.topQuote.price,
                    coverType,
                    firstName,
                    lastName
                )
            }

        if (enquiryStatus.equals("Expired", ignoreCase = true)) {
            return  PersonExpired(
                linkMapper,
                renewalDate,
                productDetails.enquiryStatus,
                firstName,
                lastName
            )
        }
        return Enquiry.Empty
    }
}
