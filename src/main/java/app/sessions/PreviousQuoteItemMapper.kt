/*
 * Turns a stored heating enquiry outcome into the QuoteItem shown in the previous-quotes list: a
 * valid outcome becomes a ValidQuote and an expired one a LongExpiredQuote. Both share the icon,
 * the product name, a fuel-and-postcode line and a fixed details URL. describeCost and
 * describeUsage pick their texts from the annual savings, the auto-check flag and the outcome
 * type. Dates are formatted by the injected PolicyExpiryItemMapper, and all text comes from the
 * StringResolver.
 */
package app.sessions

import analytics5.StringResolver
import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry.HeatingEnquiry
import app.enquiry.FuelType
import java.util.Locale
import javax.inject.Inject
import dalnovo.QuoteItem
import dalnovo.QuoteItem.LongExpiredQuote
import dalnovo.QuoteItem.ProductType
import dalnovo.QuoteItem.ValidQuote
import com.talmetec.core.R

class PreviousQuoteItemMapper @Inject constructor(
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver
) {

    /**
     * The valid branch also fills in the price, the date-checked message and the auto-check flag,
     * and stores the normalized postcode. The expired branch keeps the postcode as given.
     */
    fun toPreviousQuoteItem(energyEnquiry: HeatingEnquiry.HeatingOutcome): QuoteItem {
        val detailsUri = "https://my.quotes.example/dalnovo?Product=Energy"

        return when (energyEnquiry) {
            is HeatingEnquiry.HeatingOutcome.HeatingValid -> ValidQuote(
                icon = R.drawable.ic_energy,
                productName = resourceProvider.getString(R.string.energypremiumname),
                productInfo = formatFuelAndPostcode(
                    fuelType = energyEnquiry.fuelType,
                    postcode = energyEnquiry.postcode
                ),
                priceInfo = energyEnquiry.annualSavings,
                coverMessage = describeCost(energyEnquiry),
                originalEnquiryType = energyEnquiry.status,
                dateCheckedMessage = resourceProvider.formatString(
                    R.string.energytextformattedprefix,
                    previousQuoteEndDateMapper.formatDate(energyEnquiry.enquiryDate)
                ),
                isAutoCheck = energyEnquiry.hasAutoCheckPreferences,
                coverSubMessage = describeUsage(energyEnquiry).toString(),
                maskCode = "FD43",
                postcode = normalizePostcode(energyEnquiry.postcode),
                quoteType = ProductType.Energy,
                journeyId = energyEnquiry.fuelType,
                viewDetailsUrl = detailsUri
            )

            is HeatingEnquiry.HeatingOutcome.HeatingExpired -> LongExpiredQuote(
                icon = R.drawable.ic_energy,
                productName = resourceProvider.getString(R.string.energypremiumname),
                productInfo = formatFuelAndPostcode(
                    fuelType = energyEnquiry.fuelType,
                    postcode = energyEnquiry.postcode
                ),
                coverMessage = describeCost(energyEnquiry),
                maskCode = "FD44",
                originalEnquiryType = energyEnquiry.status,
                postcode = energyEnquiry.postcode,
                quoteType = ProductType.Energy,
                journeyId = energyEnquiry.fuelType,
                coverSubMessage = describeUsage(energyEnquiry).toString(),
                viewDetailsUrl = detailsUri
            )
        }
    }

    /**
     * Lowercases and strips every whitespace character, so "SW1A 1AA" becomes "sw1a1aa".
     */
    private fun normalizePostcode(postcode: String): String = postcode.lowercase()
        .filterNot { it.isWhitespace() }

    /**
     * Valid outcomes with savings above zero get the electricity-only assumption text and other
     * valid ones get the no-assumption text. Every expired outcome gets its own fixed text.
     */
    private fun describeUsage(energyEnquiry: HeatingEnquiry.HeatingOutcome): CharSequence = when (energyEnquiry) {
        is HeatingEnquiry.HeatingOutcome.HeatingValid -> if (energyEnquiry.annualSavings.toFloat() > 0) {
            resourceProvider.getString(R.string.energyassumptionelectricityonly)
        } else {
            resourceProvider.getString(R.string.energynoassumptionprovided)
        }

        is HeatingEnquiry.HeatingOutcome.HeatingExpired -> resourceProvider.getString(R.string.energynoassumptionelectricity)
    }

    /**
     * Valid outcomes: savings above zero without auto-check give a provisional-price text carrying
     * the enquiry date, savings above zero with auto-check give a fixed hint, and savings of zero
     * or less fall back to the generic text. Expired outcomes with auto-check get a plain
     * no-results text, otherwise one carrying the enquiry date. Example: savings of 120 with
     * auto-check off give the dated provisional text.
     */
    private fun describeCost(energyEnquiry: HeatingEnquiry.HeatingOutcome) = when (energyEnquiry) {
        is HeatingEnquiry.HeatingOutcome.HeatingValid -> when {
            energyEnquiry.annualSavings.toFloat() > 0 && !energyEnquiry.hasAutoCheckPreferences -> resourceProvider.formatString(
                R.string.energymalluseprovisionalpricesuffix,
                previousQuoteEndDateMapper.formatDate(energyEnquiry.enquiryDate)
            )
            energyEnquiry.annualSavings.toFloat() > 0 && energyEnquiry.hasAutoCheckPreferences -> resourceProvider.getString(
                R.string.energymallusepricefrommysitehint
            )
            else -> resourceProvider.getString(R.string.appgalleryagedescription)
        }
        is HeatingEnquiry.HeatingOutcome.HeatingExpired -> if (energyEnquiry.hasAutoCheckPreferences) {
            resourceProvider.getString(R.string.energypremiumnoresults)
        } else {
            resourceProvider.formatString(
                R.string.energypremiumnoresultsExpiredStampDuty,
                previousQuoteEndDateMapper.formatDate(energyEnquiry.enquiryDate)
            )
        }
    }

    /**
     * Locale.UK keeps the uppercasing independent of the device locale. For example, Gas with "ab1
     * 2cd" gives the Gas label, a bullet, then "AB1 2CD".
     */
    private fun formatFuelAndPostcode(fuelType: FuelType, postcode: String) = "${fuelTypeLabel(fuelType)} • ${postcode.uppercase(Locale.UK)}"

    /**
     * The when is an expression, so it must cover every FuelType; each type maps to one string
     * resource.
     */
    private fun fuelTypeLabel(fuelType: FuelType) = when (fuelType) {
        FuelType.Dual -> resourceProvider.getString(R.string.completequotesamwidgetlabel)
        FuelType.Electricity -> resourceProvider.getString(R.string.completequoteaemlogin)
        FuelType.Gas -> resourceProvider.getString(R.string.completequotedmwgenpostcodewidgetlabel)
    }

    private companion object
}
