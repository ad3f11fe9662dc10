/*
 * Turns a past enquiry into the quote card item for its product by matching the enquiry's outcome
 * subtype and delegating to one of eight injected product mappers. Each product's mapper is
 * reached through an import alias, and their method names differ, so every branch calls a
 * different method. An empty enquiry produces null instead of a card. Because the when is used as
 * a value with no else branch, it has to cover every Enquiry subtype, and a new subtype will not
 * compile until a branch is added here.
 */
package app.di.injectors

import app.enquiry.Enquiry
import javax.inject.Inject
import dalnovo.QuoteItem
import app.pelrorel.ui.PreviousQuoteItemMapper as CreditCardPreviousQuoteMapper
import app.sessions.PreviousQuoteItemMapper as EnergyPreviousQuoteMapper
import app.about.factories.PreviousQuoteCardMapper as HomePreviousQuoteMapper
import zendavo.PreviousQuoteItemFactory as LifePreviousQuoteMapper
import app.providers.auth.PreviousQuoteCardMapper as LoanPreviousQuoteMapper
import app.services.PreviousQuoteCardMapper as PetPreviousQuoteMapper
import app.presentation.TravelPreviousQuoteMapper
import belvomex.PreviousQuoteItemFactory as VehiclePreviousQuoteMapper

/**
 * Dagger supplies all eight mappers, so each aliased class must itself be injectable or be bound
 * in a module.
 */
class PreviousQuoteMapper @Inject constructor(
    private val vehicleInsuranceItemMapper: VehiclePreviousQuoteMapper,
    private val homeInsuranceItemMapper: HomePreviousQuoteMapper,
    private val travelInsuranceItemMapper: TravelPreviousQuoteMapper,
    private val petInsuranceItemMapper: PetPreviousQuoteMapper,
    private val lifeInsuranceItemMapper: LifePreviousQuoteMapper,
    private val energyItemMapper: EnergyPreviousQuoteMapper,
    private val creditCardItemMapper: CreditCardPreviousQuoteMapper,
    private val loanItemMapper: LoanPreviousQuoteMapper
) {

    /**
     * A null result means there is nothing to show, which happens only for Enquiry.Empty; callers
     * need to handle it.
     */
    fun mapEnquiry(enquiry: Enquiry): QuoteItem? {
        return when (enquiry) {
            is Enquiry.VehicleEnquiry.VehicleOutcome -> vehicleInsuranceItemMapper.toPreviousQuoteItem(enquiry)
            is Enquiry.AddressEnquiry.AddressOutcome -> homeInsuranceItemMapper.mapToCard(enquiry)
            is Enquiry.CoverEnquiry.CoverOutcome -> travelInsuranceItemMapper.toPreviousQuoteItem(enquiry)
            is Enquiry.PetEnquiry.PetOutcome -> petInsuranceItemMapper.toCardModel(enquiry)
            is Enquiry.PersonEnquiry.PersonOutcome -> lifeInsuranceItemMapper.toQuoteItem(enquiry)
            is Enquiry.HeatingEnquiry.HeatingOutcome -> energyItemMapper.toPreviousQuoteItem(enquiry)
            is Enquiry.CardEnquiry.CardOutcome -> creditCardItemMapper.toPreviousQuoteItem(enquiry)
            is Enquiry.LoanEnquiry.LoanOutcome -> loanItemMapper.map(enquiry)
            is Enquiry.Empty -> null
        }
    }
}
