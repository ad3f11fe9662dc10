/*
 * Turns a comparison product response into a vehicle enquiry outcome for the vehicle type the
 * caller supplies. It requires a risk summary, a vehicle and a parsable enquiry date, then maps
 * the link and branches on the case-insensitive enquiry status: renewal, indicative, valid,
 * recently expired or long expired. Each outcome copies the vehicle make, model and registration
 * and defaults a missing incrementYears to 0.
 */
package app.jalnolio

import app.dates.DateParser
import app.enquiry.Enquiry
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleIndicative
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleLongExpired
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRecentExpired
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRenewal
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.VehicleValid
import app.enquiry.VehicleType
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class VehicleProductMapper @Inject constructor(
    private val posLinkMapper: PosLinkMapper,
) {
    /**
     * The estimated-total flag is honoured only for cars. For example, true with a non-car type
     * gives false, and null gives false for any type.
     */
    private fun resolveEstimatedTotal(estimatedTotal: Boolean?, vehicleType: VehicleType): Boolean {
        return vehicleType == VehicleType.Car && estimatedTotal == true
    }

    fun map(data: PosProductResponse.Data, vehicleType: VehicleType): Enquiry {
        val riskSummary = data.productDetails.riskSummary ?: return Enquiry.Empty
        val vehicle = riskSummary.vehicle ?: return Enquiry.Empty
        // A missing or unparsable enquiry date aborts the mapping with Enquiry.Empty. The policy
        // dates below do not abort; they just become null.
        val enquiryDate = DateParser.parse(data.productDetails.enquiryDate ?: return Enquiry.Empty)
            ?: return Enquiry.Empty
        // Each policy date is null if absent or unparsable. Only the renewal branch needs the end
        // date, and only the indicative branch needs the start date.
        val policyStartDate = data.productDetails.riskSummary?.policyStartDate?.let {
            DateParser.parse(
                it
            )
        }
        val policyEndDate = data.productDetails.riskSummary?.policyEndDate?.let {
            DateParser.parse(
                it
            )
        }
        val redirectUrl = posLinkMapper.map(data.productDetails.links)

        // A renewal status without a usable policy end date does not return here. The rest of the
        // else-if chain then matches nothing, so it ends as Enquiry.Empty.
        if (data.productDetails.enquiryStatus.equals(other = "Renewal", ignoreCase = true) &&
            policyEndDate != null
        ) {
            return VehicleRenewal(
                referredLink = redirectUrl,
                vehicleType = vehicleType,
                enquiryDate = enquiryDate,
                policyEndDate = policyEndDate,
                vehicleMake = vehicle.make,
                vehicleModel = vehicle.model,
                vehicleReg = vehicle.registrationNumber,
                status = data.productDetails.enquiryStatus,
                incrementYears = data.productDetails.incrementYears ?: 0
            )
        } else if (data.productDetails.enquiryStatus.equals(other = "Indicative", ignoreCase = true)) {
            val priceGbp = data.productDetails.topQuote?.price

            // Indicative outcomes need both a price and a policy start date and are produced only
            // for cars. Other vehicle types with this status end as Enquiry.Empty.
            if (priceGbp != null && policyStartDate != null) {
                if (vehicleType == VehicleType.Car) {
                    // The flag is read directly, with null becoming false. Since the type is
                    // already Car here, this gives the same result that resolveEstimatedTotal
                    // would.
                    return VehicleIndicative(
                        referredLink = redirectUrl,
                        vehicleType = vehicleType,
                        enquiryDate = enquiryDate,
                        policyStartDate = policyStartDate,
                        vehicleMake = vehicle.make,
                        vehicleModel = vehicle.model,
                        vehicleReg = vehicle.registrationNumber,
                        priceGbp = priceGbp,
                        status = data.productDetails.enquiryStatus,
                        isEstimatedTotal = data.productDetails.isEstimatedTotal ?: false,
                        incrementYears = data.productDetails.incrementYears ?: 0,
                    )
                }
            }
        } else if (data.productDetails.enquiryStatus.equals(other = "Valid", ignoreCase = true)) {
            val priceGbp = data.productDetails.topQuote?.price

            // A valid status without a top quote price falls through to Enquiry.Empty.
            if (priceGbp != null) {
                val isEstimatedTotal =
                    resolveEstimatedTotal(data.productDetails.isEstimatedTotal, vehicleType)

                return VehicleValid(
                    referredLink = redirectUrl,
                    vehicleType = vehicleType,
                    enquiryDate = enquiryDate,
                    vehicleMake = vehicle.make,
                    vehicleModel = vehicle.model,
                    vehicleReg = vehicle.registrationNumber,
                    priceGbp = priceGbp,
                    status = data.productDetails.enquiryStatus,
                    isEstimatedTotal = isEstimatedTotal,
                    incrementYears = data.productDetails.incrementYears ?: 0,
                )
            }
        } else if (data.productDetails.enquiryStatus.equals(
                other = "RecentExpired",
                ignoreCase = true
            )
        ) {
            // Expired outcomes need no price or policy dates, and recent and long expiry differ
            // only in the outcome type.
            return VehicleRecentExpired(
                referredLink = redirectUrl,
                vehicleType = vehicleType,
                enquiryDate = enquiryDate,
                vehicleMake = vehicle.make,
                vehicleModel = vehicle.model,
                vehicleReg = vehicle.registrationNumber,
                status = data.productDetails.enquiryStatus,
                incrementYears = data.productDetails.incrementYears ?: 0
            )
        } else if (data.productDetails.enquiryStatus.equals(
                other = "LongExpired",
                ignoreCase = true
            )
        ) {
            return VehicleLongExpired(
                referredLink = redirectUrl,
                vehicleType = vehicleType,
                enquiryDate = enquiryDate,
                vehicleMake = vehicle.make,
                vehicleModel = vehicle.model,
                vehicleReg = vehicle.registrationNumber,
                status = data.productDetails.enquiryStatus,
                incrementYears = data.productDetails.incrementYears ?: 0
            )
        }

        // Reached for unrecognised statuses and for recognised ones whose required price or dates
        // are missing.
        return Enquiry.Empty
    }
}
