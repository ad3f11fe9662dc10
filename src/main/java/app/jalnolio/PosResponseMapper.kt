/*
 * Maps every entry of a product response to an Enquiry by dispatching on its product type to the
 * injected per-product mappers, then drops the Empty results.
 */
package app.jalnolio

import app.enquiry.Enquiry
import app.enquiry.VehicleType
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import javax.inject.Inject

class PosResponseMapper @Inject constructor(
    private val vehicleEnquiryMapper: VehicleProductMapper,
    private val homeEnquiryMapper: HomeEnquiryMapper,
    private val travelEnquiryMapper: ProductStatusMapper,
    private val petEnquiryMapper: PetEnquiryMapper,
    private val lifeEnquiryMapper: LifeEnquiryMapper,
    private val energyEnquiryMapper: EnergyEnquiryMapper,
    private val creditCardsEnquiryMapper: QuotesSummaryMapper,
    private val loansEnquiryMapper: LoansEnquiryMapper
) {

    fun map(response: PosProductResponse): List<Enquiry> {
        // After Empty results are filtered, an empty list is replaced by a single Enquiry.Empty.
        // One real enquiry plus one unknown type gives a one-element list, while a response with
        // no data gives a list holding only Empty.
        return response.data.map {
            // Product type strings must match exactly. Car, motorbike and van share one mapper
            // that is told the vehicle type, and any unlisted type becomes Empty.
            when (it.productType) {
                "car-insurance" -> vehicleEnquiryMapper.map(it, VehicleType.Car)
                "motorbike-insurance" -> vehicleEnquiryMapper.map(it, VehicleType.Bike)
                "van-insurance" -> vehicleEnquiryMapper.map(it, VehicleType.Van)
                "building-contents-insurance" -> homeEnquiryMapper.map(it)
                "travel-insurance" -> travelEnquiryMapper.map(it)
                "pet-insurance" -> petEnquiryMapper.map(it)
                "life-insurance" -> lifeEnquiryMapper.map(it)
                "energy" -> energyEnquiryMapper.map(it)
                "credit-cards" -> creditCardsEnquiryMapper.map(it)
                "loans" -> loansEnquiryMapper.map(it)
                else -> Enquiry.Empty
            }
        }.let { enquiries -> enquiries.filterNot { it is Enquiry.Empty }.ifEmpty { listOf(Enquiry.Empty) } }
    }

}
