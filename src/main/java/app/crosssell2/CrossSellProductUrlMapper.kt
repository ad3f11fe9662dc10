/*
 * Chooses which of a HomeProduct's URLs to open, based on the concrete outcome type of its
 * enquiry. Valid and approval-style outcomes use validUrl, and plain expired outcomes use
 * expiredUrl. Indicative, long-expired, recent-expired and renewal outcomes each use their
 * matching URL. An Enquiry.Empty or absent enquiry uses emptyUrl. When the chosen URL is null, the
 * result is an empty string, which CrossSellItemMapper treats as blank and removes from the list.
 */
package app.crosssell2

import app.enquiry.Enquiry
import app.enquiry.Enquiry.AddressEnquiry.AddressOutcome
import app.enquiry.Enquiry.CardEnquiry.CardOutcome
import app.enquiry.Enquiry.CoverEnquiry.CoverOutcome
import app.enquiry.Enquiry.HeatingEnquiry.HeatingOutcome
import app.enquiry.Enquiry.LoanEnquiry.LoanOutcome
import app.enquiry.Enquiry.PersonEnquiry.PersonOutcome
import app.enquiry.Enquiry.PetEnquiry.PetOutcome
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome
import app.enquiry.HomeProduct
import javax.inject.Inject

class CrossSellProductUrlMapper @Inject constructor() {
    /**
     * Maps a HomeProduct to its appropriate URL from the recommendation based on enquiry state.
     */
    fun mapProductUrl(recommendedProduct: HomeProduct): String {
        val enquiry = recommendedProduct.enquiry
        // This when is an expression with no else branch, so it must cover every enquiry type.
        // Adding a new outcome type therefore means adding a branch here. For example, a
        // VehicleRenewal enquiry yields renewalUrl, or "" if renewalUrl is null.
        return when (enquiry) {
            is CardOutcome.CardApprovalOutcome.CardChanceOfApproval,
            is CardOutcome.CardApprovalOutcome.CardNoPrice,
            is CardOutcome.CardApprovalOutcome.CardNotEligible,
            is CardOutcome.CardApprovalOutcome.CardPreApproved,
            is HeatingOutcome.HeatingValid,
            is AddressOutcome.AddressValid,
            is PersonOutcome.PersonValid,
            is LoanOutcome.LoanApprovalOutcome.LoanChanceOfApproval,
            is LoanOutcome.LoanApprovalOutcome.LoanNoPrice,
            is LoanOutcome.LoanApprovalOutcome.LoanNotEligible,
            is LoanOutcome.LoanApprovalOutcome.LoanPreApproved,
            is CoverOutcome.CoverValid,
            is VehicleOutcome.VehicleValid,
            is PetOutcome.PetValid,
            -> recommendedProduct.validUrl

            is CardOutcome.CardExpired,
            is HeatingOutcome.HeatingExpired,
            is PersonOutcome.PersonExpired,
            is LoanOutcome.LoanExpired,
            is CoverOutcome.CoverExpired,
            -> recommendedProduct.expiredUrl

            is AddressOutcome.AddressIndicative,
            is VehicleOutcome.VehicleIndicative,
            -> recommendedProduct.indicativeUrl

            is AddressOutcome.AddressLongExpired,
            is PetOutcome.PetLongExpired,
            is VehicleOutcome.VehicleLongExpired,
            -> recommendedProduct.longExpiredUrl

            is AddressOutcome.AddressRecentExpired,
            is PetOutcome.PetRecentExpired,
            is VehicleOutcome.VehicleRecentExpired,
            -> recommendedProduct.recentExpiredUrl

            is AddressOutcome.AddressRenewal,
            is PetOutcome.PetRenewal,
            is VehicleOutcome.VehicleRenewal,
            -> recommendedProduct.renewalUrl

            // A product with no enquiry at all takes the same emptyUrl path as an explicit
            // Enquiry.Empty.
            Enquiry.Empty,
            null,
            -> recommendedProduct.emptyUrl
        } ?: ""
    }
}
