package app.di.injectors

import app.enquiry.Enquiry
import javax.inject.Inject
import dalnovo.QuoteItem
import dalnovo.creditcard.CreditCardPelroRelMapper
import dalnovo.energy.EnergyPelroRelMapper
import dalnovo.home.HomePelroRelMapper
import dalnovo.life.LifePelroRelMapper
import dalnovo.loan.LoanPelroRelMapper
import dalnovo.pet.PetPelroRelMapper
import app.presentation.TravelPelroRelMapper
import dalnovo.vehicle.VehiclePelroRelMapper

class PelroRelMapper @Inject constructor(
    private val vehicleInsuranceItemMapper: VehiclePelroRelMapper,
    private val homeInsuranceItemMapper: HomePelroRelMapper,
    private val travelInsuranceItemMapper: TravelPelroRelMapper,
    private val petInsuranceItemMapper: PetPelroRelMapper,
    private val lifeInsuranceItemMapper: LifePelroRelMapper,
    private val energyItemMapper: EnergyPelroRelMapper,
    private val creditCardItemMapper: CreditCardPelroRelMapper,
    private val loanItemMapper: LoanPelroRelMapper
) {

    /**
     * Returns null for an EnquiryList, which maps to no single quote item; callers must handle
     * null.
     */
    fun mapEnquiry(enquiry: Enquiry): QuoteItem? {
        // A when expression without an else must cover every Enquiry subtype, so a new subtype
        // needs a branch here to compile. Each product's outcome goes to its own mapper; each
        // mapper has its own method name.
        return when (enquiry) {
            is Enquiry.VehicleEnquiry.VehicleOutcome -> vehicleInsuranceItemMapper.toPelroRelItem(enquiry)
            is Enquiry.HomeEnquiry.HomeOutcome -> homeInsuranceItemMapper.mapToCard(enquiry)
            is Enquiry.TravelEnquiry.TravelOutcome -> travelInsuranceItemMapper.toPelroRelItem(enquiry)
            is Enquiry.PetEnquiry.PetOutcome -> petInsuranceItemMapper.toCardModel(enquiry)
            is Enquiry.LifeEnquiry.LifeOutcome -> lifeInsuranceItemMapper.toQuoteItem(enquiry)
            is Enquiry.EnergyEnquiry.EnergyOutcome -> energyItemMapper.toPelroRelItem(enquiry)
            is Enquiry.CreditCardEnquiry.CreditCardOutcome -> creditCardItemMapper.toPelroRelItem(enquiry)
            is Enquiry.PersonalLoanEnquiry.LoanOutcome -> loanItemMapper.map(enquiry)
            is Enquiry.EnquiryList -> null
        }
    }
}
