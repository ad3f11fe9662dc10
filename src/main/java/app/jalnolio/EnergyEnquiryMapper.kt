/*
 * Turns one energy product entry from the comparison response into a heating Enquiry. Risk
 * summary, postcode, fuel type and parsed enquiry date are required, and any missing one returns
 * Enquiry.Empty before links are built through PosLinkMapper; the enquiry status then picks the
 * outcome.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.HeatingEnquiry.HeatingOutcome
import app.enquiry.FuelType
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class EnergyEnquiryMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper
) {

    /**
     * Only the exact lowercase codes match, and anything else throws IllegalArgumentException.
     * Since map calls this only while building an outcome, an unknown code throws just for a
     * Valid-with-savings or Expired enquiry.
     */
    private fun mapFuelType(fuelType: PosProductResponse.Data.ProductDetails.RiskSummary.FuelType): FuelType {

        return when (fuelType.dataCode) {
            "electricity" -> FuelType.Electricity
            "dual" -> FuelType.Dual
            "gas" -> FuelType.Gas
            else -> throw IllegalArgumentException("Unknown fuel type: $fuelType")
        }
    }

    fun map(data: PosProductResponse.Data): Enquiry {


        val productDetails = data.productDetails
        val riskSummary = productDetails.riskSummary ?: return Enquiry.Empty
        val postcode = riskSummary.postcode ?: return Enquiry.Empty
        val fuelType = riskSummary.fuelType ?: return Enquiry.Empty

        val renewalDate = productDetails.enquiryDate?.let { DateParser.parse(it) }
            ?: return Enquiry.Empty

        val links = posLinkMapper.map(productDetails.links)

        // Compared ignoring case, so "VALID" qualifies; a Valid enquiry without annual savings is
        // not Expired either and ends as Empty.
        if (productDetails.enquiryStatus.equals("Valid", ignoreCase = true)
            && productDetails.topQuote?.estimates?.annualSavings != null
        ) {
            return HeatingOutcome.HeatingValid(
                links,
                renewalDate,
                productDetails.enquiryStatus,
                productDetails.topQuote?.estimates?.annualSavings.toString(),
                mapFuelType(fuelType),
                postcode,
                productDetails.autoCheck?.hasPreferences == true
            )
        }

        if (productDetails.enquiryStatus.equals("Expired", ignoreCase = true)) {
            return HeatingOutcome.HeatingExpired(
                links,
                renewalDate,
                productDetails.enquiryStatus,
                mapFuelType(fuelType),
                postcode,
                productDetails.autoCheck?.hasPreferences == true
            )
        }
        return Enquiry.Empty
    }
}
