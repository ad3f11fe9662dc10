/*
 * Turns one building and contents product entry into an address Enquiry. mapAddress builds the
 * Address and turns any failure into null, which map treats like a missing enquiry date: both end
 * in Enquiry.Empty. map then parses the optional policy dates, builds links and checks the status
 * against a fixed order of outcomes, where the first match wins.
 */
package app.jalnolio

import android.util.Log
import app.dates.DateParser
import app.enquiry.Address
import app.enquiry.Enquiry
import app.enquiry.Enquiry.AddressEnquiry.AddressOutcome
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class HomeEnquiryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper
) {

    /**
     * Line one and postcode are required: requireNotNull throws inside runCatching, the exception
     * is logged under TAG and null is returned. Missing lines two and three become empty strings.
     */
    private fun mapAddress(homeProductDetails: PosProductResponse.Data.ProductDetails): Address? {
        return kotlin.runCatching {
            val address = homeProductDetails.riskSummary?.address

            val line1 = requireNotNull(address?.lineOne) { "HomeProductDetails expected to have line1" }

                val postcode = requireNotNull(address?.postcode) { "HomeProductDetails expected to have postcode" }

                val line2 = address?.lineTwo ?: ""

                val line3 = address?.lineThree ?: ""

                Address(
                    lineOne = line1,
                    lineTwo = line2,
                    lineThree = line3,
                    postcode = postcode
                )
            }.getOrElse {
                Log.e(TAG, "An exception occurred while getting address from ProductDetails of home enquiry: $it")
                null
            }
    }

    fun map(data: PosProductResponse.Data): Enquiry {

        val productDetails = data.productDetails
        val address = mapAddress(productDetails) ?: return Enquiry.Empty

        val renewalDate = productDetails.enquiryDate?.let { DateParser.parse(it) } ?: return Enquiry.Empty

        // These two dates may be null. Each is needed only by the Renewal or the Indicative
        // outcome, so a Renewal or Indicative status without its date matches nothing below and
        // gives Empty; an Indicative one also needs a price.
        val policyRenewalDate = productDetails.riskSummary?.renewalDate?.let { DateParser.parse(it) }
        val policyStartDate = productDetails.riskSummary?.policyStartDate?.let { DateParser.parse(it) }
        val linkMapper = posLinkMapper.map(productDetails.links)
        val enquiryStatus = productDetails.enquiryStatus
        // incrementYears is passed to every outcome as the quotes count, with 0 when absent.
        val quotesCount = productDetails.incrementYears ?: 0

        if (enquiryStatus.equals("Renewal", ignoreCase = true) && policyRenewalDate != null) {
            return AddressOutcome.AddressRenewal(
                linkMapper,
                renewalDate,
                policyRenewalDate,
                enquiryStatus,
                address,
                quotesCount
            )
        }

        if (enquiryStatus.equals("Indicative", ignoreCase = true)
            && productDetails.topQuote?.price != null
            && policyStartDate != null
        ) {
            return AddressOutcome.AddressIndicative(
                linkMapper,
                renewalDate,
                policyStartDate,
                productDetails.topQuote.price,
                enquiryStatus,
                address,
                quotesCount
            )
        }

        if (enquiryStatus.equals("Valid", ignoreCase = true) && productDetails.topQuote?.price != null) {
            return AddressOutcome.AddressValid(
                linkMapper,
                renewalDate,
                productDetails.topQuote.price,
                enquiryStatus,
                address,
                quotesCount
            )
        }

        // Both spellings, RecentlyExpired and RecentExpired, give the same outcome; unlike the
        // earlier branches, the expired ones need no price or extra date.
        if (enquiryStatus.equals("RecentlyExpired", ignoreCase = true)
            || enquiryStatus.equals("RecentExpired", ignoreCase = true)) {
            return AddressOutcome.AddressRecentExpired(
                linkMapper,
                renewalDate,
                enquiryStatus,
                address,
                quotesCount
            )
        }

        if (enquiryStatus.equals("LongExpired", ignoreCase = true)) {
            return AddressOutcome.AddressLongExpired(
                linkMapper,
                renewalDate,
                enquiryStatus,
                address,
                quotesCount
            )
        }

        // Any other status, including a Valid one without a price, yields Empty.
        return Enquiry.Empty
    }

    companion object{
        private val TAG = HomeEnquiryMapper::class.java.simpleName
    }
}
