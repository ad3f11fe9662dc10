/*
 * Turns a vehicle enquiry outcome into a QuoteItem card, with one card kind per outcome:
 * indicative, long-expired, recent-expired, valid and renewal. toPreviousQuoteItem dispatches on
 * the outcome type. Each branch fills its card from small per-vehicle-type lookups for icon,
 * label, link and product code, plus text built through the injected StringResolver and
 * PolicyExpiryItemMapper. The dispatch and the lookups are when expressions with no else, so a new
 * outcome subtype or vehicle type will not compile until each one handles it. The class keeps no
 * mutable state, so calls need no particular order.
 */
package belvomex

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleIndicative
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleLongExpired
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRecentExpired
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRenewal
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleValid
import app.enquiry.VehicleType
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import analytics5.StringResolver
import viewtext.capitalizeFirst
import javax.inject.Inject

/**
 * Both dependencies only produce text: the mapper renders dates, expiry text and the years-ago
 * phrase, and the resolver fills the string templates.
 */
class PreviousQuoteItemFactory @Inject constructor(
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper,
    private val resourceProvider: StringResolver,
) {
    /**
     * Builds a new QuoteItem on each call; every kind except renewal gets a date line from its own
     * template filled with formatDate of enquiryDate.
     */
    fun toPreviousQuoteItem(vehicleEnquiry: VehicleOutcome): QuoteItem {
        return when (vehicleEnquiry) {
            is VehicleIndicative -> {
                // Indicative outcomes always render as a car, whatever vehicle the enquiry holds:
                // the icon, label, link and product type use VehicleType.Car, and the product code
                // is a literal. A null incrementYears is passed on as -1.
                QuoteItem.IndicativeQuote(
                    getVehicleIconResId(VehicleType.Car),
                    getVehicleTypeLabel(VehicleType.Car),
                    buildVehicleSubtitle(vehicleEnquiry),
                    vehicleEnquiry.priceGbp,
                    buildEndDateText(vehicleEnquiry),
                    resourceProvider.formatString(
                        PreviousQuoteCardStrings.indicativeQuoteDate,
                        previousQuoteEndDateMapper.formatDate(vehicleEnquiry.enquiryDate),
                    ),
                    getPreviousQuotesUrl(VehicleType.Car),
                    vehicleEnquiry.status,
                    "EV17",
                    toProductType(VehicleType.Car),
                    vehicleEnquiry.isEstimatedTotal,
                    vehicleEnquiry.incrementYears ?: -1,
                )
            }

            is VehicleLongExpired -> {
                QuoteItem.LongExpiredQuote(
                    getVehicleIconResId(vehicleEnquiry.vehicleType),
                    getVehicleTypeLabel(vehicleEnquiry.vehicleType),
                    buildVehicleSubtitle(vehicleEnquiry),
                    resourceProvider.formatString(
                        PreviousQuoteCardStrings.longExpiredQuoteDate,
                        previousQuoteEndDateMapper.formatDate(vehicleEnquiry.enquiryDate),
                    ),
                    getPreviousQuotesUrl(vehicleEnquiry.vehicleType),
                    vehicleEnquiry.status,
                    getPrimaryProductCode(vehicleEnquiry.vehicleType),
                    toProductType(vehicleEnquiry.vehicleType),
                )
            }

            is VehicleRecentExpired -> {
                // Same layout as the long-expired card, but it uses the recent-expired date
                // template and the secondary code table.
                QuoteItem.RecentExpiredQuote(
                    getVehicleIconResId(vehicleEnquiry.vehicleType),
                    getVehicleTypeLabel(vehicleEnquiry.vehicleType),
                    buildVehicleSubtitle(vehicleEnquiry),
                    resourceProvider.formatString(
                        PreviousQuoteCardStrings.recentExpiredQuoteDate,
                        previousQuoteEndDateMapper.formatDate(vehicleEnquiry.enquiryDate),
                    ),
                    getPreviousQuotesUrl(vehicleEnquiry.vehicleType),
                    vehicleEnquiry.status,
                    getSecondaryProductCode(vehicleEnquiry.vehicleType),
                    toProductType(vehicleEnquiry.vehicleType),
                )
            }

            is VehicleValid -> {
                // Unlike indicative cards, valid cards read the icon, label, link and product type
                // from the enquiry's own vehicle type. The slot after the date text is always
                // null.
                QuoteItem.ValidQuote(
                    getVehicleIconResId(vehicleEnquiry.vehicleType),
                    getVehicleTypeLabel(vehicleEnquiry.vehicleType),
                    buildVehicleSubtitle(vehicleEnquiry),
                    vehicleEnquiry.priceGbp,
                    resourceProvider.formatString(
                        PreviousQuoteCardStrings.validQuoteDate,
                        previousQuoteEndDateMapper.formatDate(vehicleEnquiry.enquiryDate),
                    ),
                    null,
                    getPreviousQuotesUrl(vehicleEnquiry.vehicleType),
                    vehicleEnquiry.status,
                    getQuaternaryProductCode(vehicleEnquiry.vehicleType),
                    toProductType(vehicleEnquiry.vehicleType),
                    isEstimatedTotal = vehicleEnquiry.isEstimatedTotal,
                )
            }

            is VehicleRenewal -> {
                // Renewal cards have no price or enquiry date; they show a description built from
                // policyEndDate and a fixed call-to-action string.
                QuoteItem.RenewalQuote(
                    getVehicleIconResId(vehicleEnquiry.vehicleType),
                    getVehicleTypeLabel(vehicleEnquiry.vehicleType),
                    buildVehicleSubtitle(vehicleEnquiry),
                    buildDescriptionText(vehicleEnquiry),
                    resourceProvider.getString(PreviousQuoteCardStrings.renewalCallToAction),
                    getPreviousQuotesUrl(vehicleEnquiry.vehicleType),
                    vehicleEnquiry.status,
                    getTertiaryProductCode(vehicleEnquiry.vehicleType),
                    toProductType(vehicleEnquiry.vehicleType),
                )
            }
        }
    }

    /**
     * Only an incrementYears of exactly 2 or 3 picks the template that also states the age. For
     * example, 2 fills quoteEndDateWithAge with yearsAgo(2) and the expiry text, while null, 1 or
     * 4 fall back to plain quoteEndDate. Both templates take their expiry text from
     * policyStartDate.
     */
    private fun buildEndDateText(vehicleEnquiry: VehicleIndicative) =
        if (vehicleEnquiry.incrementYears == 2 || vehicleEnquiry.incrementYears == 3) {
            // The equality check above already rules out null, so this cast to Int does not throw.
            resourceProvider.formatString(
                PreviousQuoteCardStrings.quoteEndDateWithAge,
                previousQuoteEndDateMapper.yearsAgo(vehicleEnquiry.incrementYears as Int),
                previousQuoteEndDateMapper.createExpiryItem(vehicleEnquiry.policyStartDate).text,
            )
        } else {
            resourceProvider.formatString(
                PreviousQuoteCardStrings.quoteEndDate,
                previousQuoteEndDateMapper.createExpiryItem(vehicleEnquiry.policyStartDate).text,
            )
        }

    /**
     * Joins make and registration with a bullet when both exist, shows whichever one exists
     * otherwise, and returns an empty string when both are null. For example, a null make with reg
     * "ab12cde" gives "AB12CDE".
     */
    private fun buildVehicleSubtitle(vehicleEnquiry: VehicleOutcome): String {
        val make = vehicleEnquiry.vehicleMake?.capitalizeFirst()
        val vrm = vehicleEnquiry.vehicleReg?.uppercase()

        return when {
            make != null && vrm != null -> "$make • $vrm"
            make != null -> make
            vrm != null -> vrm
            else -> ""
        }
    }

    /**
     * Each vehicle type maps to its own link; the links differ only in the Product query value.
     */
    private fun getPreviousQuotesUrl(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.Car -> "https://account.example/dalnovo?Product=Car"
        VehicleType.Van -> "https://account.example/dalnovo?Product=Van"
        VehicleType.Bike -> "https://account.example/dalnovo?Product=Bike"
    }

    private companion object

    private fun getVehicleIconResId(vehicleType: VehicleType): Int = when (vehicleType) {
        VehicleType.Car -> PreviousQuoteCardConstants.carIcon
        VehicleType.Van -> PreviousQuoteCardConstants.vanIcon
        VehicleType.Bike -> PreviousQuoteCardConstants.bikeIcon
    }

    private fun getVehicleTypeLabel(vehicleType: VehicleType): String = resourceProvider.getString(
        when (vehicleType) {
            VehicleType.Car -> PreviousQuoteCardStrings.carLabel
            VehicleType.Van -> PreviousQuoteCardStrings.vanLabel
            VehicleType.Bike -> PreviousQuoteCardStrings.bikeLabel
        },
    )

    /**
     * Picks the renewal template for the vehicle type and fills its single argument with the
     * expiry text for policyEndDate.
     */
    private fun buildDescriptionText(vehicleEnquiry: VehicleRenewal): String {
        val descriptionResId = when (vehicleEnquiry.vehicleType) {
            VehicleType.Car -> PreviousQuoteCardStrings.carRenewalDescription
            VehicleType.Van -> PreviousQuoteCardStrings.vanRenewalDescription
            VehicleType.Bike -> PreviousQuoteCardStrings.bikeRenewalDescription
        }
        return resourceProvider.formatString(
            descriptionResId,
            previousQuoteEndDateMapper.createExpiryItem(vehicleEnquiry.policyEndDate).text,
        )
    }

    /**
     * Each card kind reads its own code table: long-expired uses this one, recent-expired the
     * secondary, renewal the tertiary and valid the quaternary, while indicative bypasses all
     * four. Editing a code here changes only cards of that kind.
     */
    private fun getPrimaryProductCode(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.Car -> "FA92"
        VehicleType.Van -> "FA98"
        VehicleType.Bike -> "FB02"
    }

    private fun getSecondaryProductCode(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.Car -> "FA91"
        VehicleType.Van -> "FA97"
        VehicleType.Bike -> "FB01"
    }

    private fun getTertiaryProductCode(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.Car -> "EV18"
        VehicleType.Van -> "FA94"
        VehicleType.Bike -> "FA04"
    }

    private fun getQuaternaryProductCode(vehicleType: VehicleType): String = when (vehicleType) {
        VehicleType.Car -> "EV19"
        VehicleType.Van -> "FA93"
        VehicleType.Bike -> "FA03"
    }

    /**
     * Maps the enquiry's VehicleType one-to-one onto the card's own ProductType enum.
     */
    private fun toProductType(vehicleType: VehicleType): QuoteItem.ProductType = when (vehicleType) {
        VehicleType.Car -> QuoteItem.ProductType.Car
        VehicleType.Van -> QuoteItem.ProductType.Van
        VehicleType.Bike -> QuoteItem.ProductType.Bike
    }

}
