package app.enquiry

/**
 * A previous quote of one product kind, by the state its enquiry has reached. Sealed at every level,
 * so a when over the outcomes can be exhaustive without else.
 */
sealed class Enquiry {
    object Empty : Enquiry()

    sealed class VehicleEnquiry : Enquiry() {
        sealed class VehicleOutcome : VehicleEnquiry() {
            class VehicleValid : VehicleOutcome()
            class VehicleIndicative : VehicleOutcome()
            class VehicleRenewal : VehicleOutcome()
            class VehicleRecentExpired : VehicleOutcome()
            class VehicleLongExpired : VehicleOutcome()
        }
    }

    sealed class AddressEnquiry : Enquiry() {
        sealed class AddressOutcome : AddressEnquiry() {
            class AddressValid : AddressOutcome()
            class AddressIndicative : AddressOutcome()
            class AddressRenewal : AddressOutcome()
            class AddressRecentExpired : AddressOutcome()
            class AddressLongExpired : AddressOutcome()
        }
    }

    sealed class PetEnquiry : Enquiry() {
        sealed class PetOutcome : PetEnquiry() {
            class PetValid : PetOutcome()
            class PetRenewal : PetOutcome()
            class PetRecentExpired : PetOutcome()
            class PetLongExpired : PetOutcome()
        }
    }

    sealed class CardEnquiry : Enquiry() {
        sealed class CardOutcome : CardEnquiry() {
            sealed class CardApprovalOutcome : CardOutcome() {
                class CardPreApproved : CardApprovalOutcome()
                class CardChanceOfApproval : CardApprovalOutcome()
                class CardNotEligible : CardApprovalOutcome()
                class CardNoPrice : CardApprovalOutcome()
            }
            class CardExpired : CardOutcome()
        }
    }

    sealed class LoanEnquiry : Enquiry() {
        sealed class LoanOutcome : LoanEnquiry() {
            sealed class LoanApprovalOutcome : LoanOutcome() {
                class LoanPreApproved : LoanApprovalOutcome()
                class LoanChanceOfApproval : LoanApprovalOutcome()
                class LoanNotEligible : LoanApprovalOutcome()
                class LoanNoPrice : LoanApprovalOutcome()
            }
            class LoanExpired : LoanOutcome()
        }
    }

    sealed class CoverEnquiry : Enquiry() {
        sealed class CoverOutcome : CoverEnquiry() {
            class CoverValid : CoverOutcome()
            class CoverExpired : CoverOutcome()
        }
    }

    sealed class PersonEnquiry : Enquiry() {
        sealed class PersonOutcome : PersonEnquiry() {
            class PersonValid : PersonOutcome()
            class PersonExpired : PersonOutcome()
        }
    }

    sealed class HeatingEnquiry : Enquiry() {
        sealed class HeatingOutcome : HeatingEnquiry() {
            class HeatingValid : HeatingOutcome()
            class HeatingExpired : HeatingOutcome()
        }
    }
}
