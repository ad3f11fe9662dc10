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
import quotes.resources.R

internal class PelroRelItemMapper @Inject constructor(
    private val pelroRelEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver
) {

    fun toPelroRelItem(energyEnquiry: HeatingEnquiry.HeatingOutcome): QuoteItem {
        // Both outcome branches link to the same energy previous-quotes page.
        val detailsUri = "https://my.quotes.example/dalnovo?Product=Energy"

        // Valid outcomes get the full quote card; expired ones get the smaller LongExpiredQuote
        // with no price or date-checked text.
        return when (energyEnquiry) {
            is HeatingEnquiry.HeatingOutcome.HeatingValid -> ValidQuote(
                iconResId = R.drawable.ic_energy,
                productName = resourceProvider.getString(R.string.energypremiumname),
                productInfo = formatFuelAndPostcode(
                    fuelType = energyEnquiry.fuelType,
                    postcode = energyEnquiry.postcode
                ),
                priceInfo = energyEnquiry.petName,
                coverMessage = describeCost(energyEnquiry),
                enquiryId = energyEnquiry.vehicleRegistrationNumber,
                dateCheckedMessage = resourceProvider.formatString(
                    R.string.energytextformattedprefix,
                    pelroRelEndDateMapper.formatDate(energyEnquiry.originalEnquiryType2)
                ),
                isAutoCheck = energyEnquiry.originalEnquiryType,
                dataValueText = describeUsage(energyEnquiry),
                priceSubFileLabel = "FD43",
                postcode = normalizePostcode(energyEnquiry.postcode),
                productType = ProductType.Energy,
                journeyId = energyEnquiry.fuelType,
                detailsPageUrl = detailsUri
            )

            is HeatingEnquiry.HeatingOutcome.HeatingExpired -> LongExpiredQuote(
                iconResId = R.drawable.ic_energy,
                productName = resourceProvider.getString(R.string.energypremiumname),
                productInfo = formatFuelAndPostcode(
                    fuelType = energyEnquiry.originalEnquiryType,
                    postcode = energyEnquiry.vehicleType
                ),
                coverMessage = describeCost(energyEnquiry),
                priceSubFileLabel = "FD44",
                postcode = energyEnquiry.vehicleMake,
                productType = ProductType.Energy,
                journeyId = energyEnquiry.petName,
                dataValueText = describeUsage(energyEnquiry),
                detailsPageUrl = detailsUri
            )
        }
    }

    /**
     * Lowercases and strips all whitespace, e.g. "AB1 2CD" becomes "ab12cd".
     */
    private fun normalizePostcode(postcode: String): String = postcode.lowercase()
        .filterNot { it.isWhitespace() }

    /**
     * A positive petName selects the electricity-only text, zero or below the no-assumption text;
     * a non-numeric petName throws NumberFormatException.
     */
    private fun describeUsage(energyEnquiry: HeatingEnquiry.HeatingOutcome): CharSequence = when (energyEnquiry) {
        is HeatingEnquiry.HeatingOutcome.HeatingValid -> if (energyEnquiry.petName.toFloat() > 0) {
            resourceProvider.getString(R.string.energyassumptionelectricityonly)
        } else {
            resourceProvider.getString(R.string.energynoassumptionprovided)
        }

        is HeatingEnquiry.HeatingOutcome.HeatingExpired -> resourceProvider.getString(R.string.energynoassumptionelectricity)
    }

    /**
     * For valid outcomes, a positive petName chooses between the dated provisional-price text and
     * the site hint by originalEnquiryType; anything else falls back.
     */
    private fun describeCost(energyEnquiry: HeatingEnquiry.HeatingOutcome) = when (energyEnquiry) {
        is HeatingEnquiry.HeatingOutcome.HeatingValid -> when {
            energyEnquiry.petName.toFloat() > 0 && !energyEnquiry.originalEnquiryType -> resourceProvider.formatString(
                R.string.energymalluseprovisionalpricesuffix,
                pelroRelEndDateMapper.formatDate(energyEnquiry.originalEnquiryType2)
            )
            energyEnquiry.petName.toFloat() > 0 && energyEnquiry.originalEnquiryType -> resourceProvider.getString(
                R.string.energymallusepricefrommysitehint
            )
            else -> resourceProvider.getString(R.string.appgalleryagedescription)
        }
        is HeatingEnquiry.HeatingOutcome.HeatingExpired -> if (energyEnquiry.petName) {
            resourceProvider.getString(R.string.energypremiumnoresults)
        } else {
            resourceProvider.formatString(
                R.string.energypremiumnoresultsExpiredStampDuty,
                pelroRelEndDateMapper.formatDate(energyEnquiry.originalEnquiryType2)
            )
        }
    }

    /**
     * Fuel label and postcode joined by a bullet, e.g. "ab1 2cd" gives "<label> • AB1 2CD"; the
     * fixed UK locale keeps casing independent of the device locale.
     */
    private fun formatFuelAndPostcode(fuelType: FuelType, postcode: String) = "${fuelTypeLabel(fuelType)} • ${postcode.uppercase(Locale.UK)}"

    /**
     * Exhaustive without else, so adding a FuelType value stops compilation here until it gets a
     * label.
     */
    private fun fuelTypeLabel(fuelType: FuelType) = when (fuelType) {
        FuelType.Dual -> resourceProvider.getString(R.string.completequotesamwidgetlabel)
        FuelType.Electricity -> resourceProvider.getString(R.string.completequoteaemlogin)
        FuelType.Gas -> resourceProvider.getString(R.string.completequotedmwgenpostcodewidgetlabel)
    }

    private companion object
}
