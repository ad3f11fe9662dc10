/*
 * Each product kind has its own sealed outcome class, which declares the status every outcome of
 * that kind carries. Vehicle outcomes also expose make and registration at that level. Card and
 * loan outcomes split again into approval results and an expiry. Callers match first on the
 * product class, then on the outcome, and read per-state fields such as policyStartDate only from
 * the outcome that declares them.
 */
package app.enquiry

import java.time.LocalDate

/**
 * A previous quote of one product kind, by the state its enquiry has reached. Sealed at every level,
 * so a when over the outcomes can be exhaustive without else. Each outcome carries what its mapper
 * (app.jalnolio) reads from the enquiry: its links, dates, status and the product's own details.
 */
sealed class Enquiry {
    /**
     * A singleton with no fields, so every Empty is the same instance and can be matched with ==
     * or is.
     */
    object Empty : Enquiry()

    /**
     * Declares no members of its own; all vehicle fields live on the outcomes.
     */
    sealed class VehicleEnquiry : Enquiry() {
        sealed class VehicleOutcome : VehicleEnquiry() {
            /**
             * Declared abstract here so code holding any VehicleOutcome can read status, make and
             * registration without matching the concrete outcome.
             */
            abstract val status: String
            abstract val vehicleMake: String?
            abstract val vehicleReg: String?
            data class VehicleValid(
                val referredLink: Links, val vehicleType: VehicleType, val enquiryDate: LocalDate,
                override val vehicleMake: String?, val vehicleModel: String?, override val vehicleReg: String?,
                val priceGbp: String, override val status: String, val isEstimatedTotal: Boolean, val incrementYears: Int,
            ) : VehicleOutcome()
            /**
             * Has the same fields as VehicleValid plus policyStartDate; both carry priceGbp as a
             * String and isEstimatedTotal.
             */
            data class VehicleIndicative(
                val referredLink: Links, val vehicleType: VehicleType, val enquiryDate: LocalDate, val policyStartDate: LocalDate,
                override val vehicleMake: String?, val vehicleModel: String?, override val vehicleReg: String?,
                val priceGbp: String, override val status: String, val isEstimatedTotal: Boolean, val incrementYears: Int,
            ) : VehicleOutcome()
            /**
             * Has policyEndDate but no priceGbp or isEstimatedTotal, so among vehicle outcomes
             * price text can be read only from the valid and indicative ones.
             */
            data class VehicleRenewal(
                val referredLink: Links, val vehicleType: VehicleType, val enquiryDate: LocalDate, val policyEndDate: LocalDate,
                override val vehicleMake: String?, val vehicleModel: String?, override val vehicleReg: String?,
                override val status: String, val incrementYears: Int,
            ) : VehicleOutcome()
            /**
             * RecentExpired and LongExpired have identical fields, so only the type tells them
             * apart. Data-class equality also checks the type, so an instance of each with equal
             * fields is still unequal.
             */
            data class VehicleRecentExpired(
                val referredLink: Links, val vehicleType: VehicleType, val enquiryDate: LocalDate,
                override val vehicleMake: String?, val vehicleModel: String?, override val vehicleReg: String?,
                override val status: String, val incrementYears: Int,
            ) : VehicleOutcome()
            data class VehicleLongExpired(
                val referredLink: Links, val vehicleType: VehicleType, val enquiryDate: LocalDate,
                override val vehicleMake: String?, val vehicleModel: String?, override val vehicleReg: String?,
                override val status: String, val incrementYears: Int,
            ) : VehicleOutcome()
        }
    }

    sealed class AddressEnquiry : Enquiry() {
        sealed class AddressOutcome : AddressEnquiry() {
            /**
             * Only status is shared; address and referredLink are declared per outcome, so reading
             * them needs a match on the concrete type.
             */
            abstract val status: String
            data class AddressValid(
                val referredLink: Links, val enquiryDate: LocalDate, val priceGbp: String, override val status: String,
                val address: Address, val incrementYears: Int,
            ) : AddressOutcome()
            data class AddressIndicative(
                val referredLink: Links, val enquiryDate: LocalDate, val policyStartDate: LocalDate, val priceGbp: String,
                override val status: String, val address: Address, val incrementYears: Int,
            ) : AddressOutcome()
            /**
             * Calls its date policyRenewalDate, whereas the vehicle and pet renewals call theirs
             * policyEndDate.
             */
            data class AddressRenewal(
                val referredLink: Links, val enquiryDate: LocalDate, val policyRenewalDate: LocalDate, override val status: String,
                val address: Address, val incrementYears: Int,
            ) : AddressOutcome()
            data class AddressRecentExpired(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val address: Address,
                val incrementYears: Int,
            ) : AddressOutcome()
            /**
             * Has the same fields as AddressRecentExpired; only the type separates the two.
             */
            data class AddressLongExpired(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val address: Address,
                val incrementYears: Int,
            ) : AddressOutcome()
        }
    }

    sealed class PetEnquiry : Enquiry() {
        sealed class PetOutcome : PetEnquiry() {
            abstract val status: String
            /**
             * Pet outcomes have no indicative state, no address and no increment years; petName is
             * non-null in all four.
             */
            data class PetValid(
                val referredLink: Links, val petName: String, val priceGbp: String, override val status: String,
                val enquiryDate: LocalDate,
            ) : PetOutcome()
            /**
             * Puts enquiryDate after policyEndDate and before status, while PetValid puts it last,
             * so positional construction and destructuring differ between the two.
             */
            data class PetRenewal(
                val referredLink: Links, val petName: String, val policyEndDate: LocalDate, val enquiryDate: LocalDate,
                override val status: String,
            ) : PetOutcome()
            data class PetRecentExpired(
                val referredLink: Links, val petName: String, val enquiryDate: LocalDate, override val status: String,
            ) : PetOutcome()
            data class PetLongExpired(
                val referredLink: Links, val petName: String, val enquiryDate: LocalDate, override val status: String,
            ) : PetOutcome()
        }
    }

    sealed class CardEnquiry : Enquiry() {
        sealed class CardOutcome : CardEnquiry() {
            abstract val status: String
            /**
             * A further sealed level, so code can match all four approval results at once with is
             * CardApprovalOutcome and handle CardExpired apart.
             */
            sealed class CardApprovalOutcome : CardOutcome() {
                data class CardPreApproved(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                    val maxCardsWithMaxScore: Int,
                ) : CardApprovalOutcome()
                /**
                 * chanceOfApproval is a plain Int; no range is enforced here.
                 */
                data class CardChanceOfApproval(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                    val chanceOfApproval: Int, val maxCardsWithMaxScore: Int,
                ) : CardApprovalOutcome()
                data class CardNotEligible(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                ) : CardApprovalOutcome()
                data class CardNoPrice(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                ) : CardApprovalOutcome()
            }
            /**
             * Lies outside CardApprovalOutcome, so it fails is CardApprovalOutcome checks. It also
             * puts firstName before status, the reverse of the approval outcomes.
             */
            data class CardExpired(
                val referredLink: Links, val enquiryDate: LocalDate, val firstName: String, override val status: String,
            ) : CardOutcome()
        }
    }

    sealed class LoanEnquiry : Enquiry() {
        sealed class LoanOutcome : LoanEnquiry() {
            abstract val status: String
            /**
             * Mirrors the card hierarchy, with four approval results under a sealed level and the
             * expiry beside it. The count field here is numberOfLoansWithMaxScore rather than
             * maxCardsWithMaxScore.
             */
            sealed class LoanApprovalOutcome : LoanOutcome() {
                data class LoanPreApproved(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                    val numberOfLoansWithMaxScore: Int,
                ) : LoanApprovalOutcome()
                data class LoanChanceOfApproval(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                    val chanceOfApproval: Int, val numberOfLoansWithMaxScore: Int,
                ) : LoanApprovalOutcome()
                data class LoanNotEligible(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                ) : LoanApprovalOutcome()
                data class LoanNoPrice(
                    val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                ) : LoanApprovalOutcome()
            }
            /**
             * Like CardExpired, lies outside the approval level and puts firstName before status.
             */
            data class LoanExpired(
                val referredLink: Links, val enquiryDate: LocalDate, val firstName: String, override val status: String,
            ) : LoanOutcome()
        }
    }

    sealed class CoverEnquiry : Enquiry() {
        sealed class CoverOutcome : CoverEnquiry() {
            abstract val status: String
            /**
             * Cover outcomes hold the name parts and coverType as plain Strings; only CoverValid
             * has priceGbp.
             */
            data class CoverValid(
                val referredLink: Links, val enquiryDate: LocalDate, val priceGbp: String, override val status: String,
                val coverType: String, val firstName: String, val lastName: String,
            ) : CoverOutcome()
            data class CoverExpired(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val coverType: String,
                val firstName: String, val lastName: String,
            ) : CoverOutcome()
        }
    }

    sealed class PersonEnquiry : Enquiry() {
        sealed class PersonOutcome : PersonEnquiry() {
            abstract val status: String
            /**
             * Places priceGbp after status, while CoverValid puts it before, so positional calls
             * and destructuring differ between the two.
             */
            data class PersonValid(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val priceGbp: String,
                val coverType: String, val firstName: String, val lastName: String,
            ) : PersonOutcome()
            /**
             * Unlike CoverExpired, has no coverType.
             */
            data class PersonExpired(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val firstName: String,
                val lastName: String,
            ) : PersonOutcome()
        }
    }

    sealed class HeatingEnquiry : Enquiry() {
        sealed class HeatingOutcome : HeatingEnquiry() {
            abstract val status: String
            /**
             * Heating outcomes carry annualSavings as a String instead of a price, plus a FuelType
             * from Electricity, Dual or Gas.
             */
            data class HeatingValid(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val annualSavings: String,
                val fuelType: FuelType, val postcode: String, val hasAutoCheckPreferences: Boolean,
            ) : HeatingOutcome()
            /**
             * Keeps fuelType, postcode and the auto-check flag but drops annualSavings.
             */
            data class HeatingExpired(
                val referredLink: Links, val enquiryDate: LocalDate, override val status: String, val fuelType: FuelType,
                val postcode: String, val hasAutoCheckPreferences: Boolean,
            ) : HeatingOutcome()
        }
    }
}
