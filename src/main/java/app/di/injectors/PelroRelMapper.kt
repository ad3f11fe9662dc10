package app.di.injectors

import app.enquiry.Enquiry
import javax.inject.Inject
import dalnovo.QuoteItem
import app.pelrorel.ui.PelroRelItemMapper as CreditCardPelroRelMapper
import app.sessions.PelroRelItemMapper as EnergyPelroRelMapper
import app.about.factories.PelroRelCardMapper as HomePelroRelMapper
import zendavo.PelroRelItemFactory as LifePelroRelMapper
import app.providers.auth.PelroRelCardMapper as LoanPelroRelMapper
import app.services.PelroRelCardMapper as PetPelroRelMapper
import app.presentation.TravelPelroRelMapper
import belvomex.PelroRelItemFactory as VehiclePelroRelMapper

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
            is Enquiry.AddressEnquiry.AddressOutcome -> homeInsuranceItemMapper.mapToCard(enquiry)
            is Enquiry.CoverEnquiry.CoverOutcome -> travelInsuranceItemMapper.toPelroRelItem(enquiry)
            is Enquiry.PetEnquiry.PetOutcome -> petInsuranceItemMapper.toCardModel(enquiry)
            is Enquiry.PersonEnquiry.PersonOutcome -> lifeInsuranceItemMapper.toQuoteItem(enquiry)
            is Enquiry.HeatingEnquiry.HeatingOutcome -> energyItemMapper.toPelroRelItem(enquiry)
            is Enquiry.CardEnquiry.CardOutcome -> creditCardItemMapper.toPelroRelItem(enquiry)
            is Enquiry.LoanEnquiry.LoanOutcome -> loanItemMapper.map(enquiry)
            is Enquiry.Empty -> null
        }
    }
}
