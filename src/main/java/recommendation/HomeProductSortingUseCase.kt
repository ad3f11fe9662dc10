package recommendation

import app.booking.Recommendation.RecommendedProduct
import app.enquiry.ComparisonDetail
import app.enquiry.Enquiry
import app.enquiry.Enquiry.AddressEnquiry
import app.enquiry.Enquiry.CoverEnquiry
import app.enquiry.Enquiry.HeatingEnquiry
import app.enquiry.Enquiry.PersonEnquiry
import app.enquiry.Enquiry.PetEnquiry
import app.enquiry.Enquiry.VehicleEnquiry
import app.enquiry.HomeProduct
import app.enquiry.VehicleType
import javax.inject.Inject

class HomeProductSortingUseCase @Inject constructor() {

    /**
     * Fixed three-tile layout used when there are no recommendations. The tile matching the last
     * quote's kind is replaced, e.g. a car last quote gives home, travel, broadband.
     */
    private fun buildProductsWithQuotes(
        homeProducts: List<HomeProduct>,
        lastQuote: Enquiry?,
        carQuote: Enquiry?,
        homeQuote: Enquiry?,
        travelQuote: Enquiry?
    ): List<HomeProduct> {
        // first throws if any of these four keys is absent, even one the chosen branch does not
        // use.
        val carProduct = homeProducts.first { it.key == "car" }
        val homeProduct = homeProducts.first { it.key == "home" }
        val travelProduct = homeProducts.first { it.key == "travel" }
        val broadbandProduct = homeProducts.first { it.key == "broadband" }

        return when {
            // Cover enquiries feed the travel tile, so travel gives way to broadband.
            lastQuote is CoverEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, quote = carQuote),
                    homeProduct.copy(position = 1, quote = homeQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            // Heating gets the same layout as cover.
            lastQuote is HeatingEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, quote = carQuote),
                    homeProduct.copy(position = 1, quote = homeQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            // Address enquiries feed the home tile, so home gives way to travel.
            lastQuote is AddressEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, quote = carQuote),
                    travelProduct.copy(position = 1, quote = travelQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            // Bike and van last quotes do not match here and fall to the default layout.
            lastQuote != null && lastQuote.matchesVehicleType(VehicleType.Car) -> {
                listOf<HomeProduct>(
                    homeProduct.copy(position = 0, quote = homeQuote),
                    travelProduct.copy(position = 1, quote = travelQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            else -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, quote = carQuote),
                    homeProduct.copy(position = 1, quote = homeQuote),
                    travelProduct.copy(position = 2, quote = travelQuote)
                )
            }
        }
    }

    // Only a vehicle enquiry carrying a vehicle type can match
    private fun Enquiry.matchesVehicleType(vehicleType: VehicleType): Boolean {
        if (this is VehicleEnquiry) {
            if ((this as? VehicleEnquiry.Motor)?.vehicleType == vehicleType) {
                return true
            }
        }
        return false
    }

    /**
     * With no recommendations, returns the fixed layout. Otherwise returns only the home products
     * that have a recommendation, highest priority first. Matched HomeProduct instances are
     * mutated in place.
     */
    fun buildRecommendations(
        homeProducts: List<HomeProduct>,
        quotes: List<Enquiry>?,
        recommendations: List<RecommendedProduct>,
        lastQuote: Enquiry?,
    ): ComparisonDetail {
        var carQuote: Enquiry? = null
        var motorbikeQuotes: Enquiry? = null
        var vanQuotes: Enquiry? = null
        var homeQuotes: Enquiry? = null
        var travelQuotes: Enquiry? = null
        var petQuotes: Enquiry? = null
        var lifeQuotes: Enquiry? = null
        var energyQuote: Enquiry? = null
        // Keeps the first quote of each kind in list order, and later ones of that kind are
        // ignored. A quote matching no branch is skipped.
        quotes?.takeIf { it.isNotEmpty() }?.forEach { quote ->
            when {
                quote.matchesVehicleType(VehicleType.Car) && carQuote == null -> {
                    carQuote = quote
                }
                quote.matchesVehicleType(VehicleType.Bike) && motorbikeQuotes == null -> {
                    motorbikeQuotes = quote
                }
                quote.matchesVehicleType(VehicleType.Van) && vanQuotes == null -> {
                    vanQuotes = quote
                }
                quote is AddressEnquiry && homeQuotes == null -> {
                    homeQuotes = quote
                }
                quote is CoverEnquiry && travelQuotes == null -> {
                    travelQuotes = quote
                }
                quote is PetEnquiry && petQuotes == null -> {
                    petQuotes = quote
                }
                quote is PersonEnquiry && lifeQuotes == null -> {
                    lifeQuotes = quote
                }
                quote is HeatingEnquiry && energyQuote == null -> {
                    energyQuote = quote
                }
            }
        }

        val productsWithQuote = buildProductsWithQuotes(homeProducts, lastQuote, carQuote, homeQuotes, travelQuotes)

        if (recommendations.isEmpty()) {
            return ComparisonDetail(
                lastQuote = lastQuote,
                products = productsWithQuote
            )
        }

        // On a duplicate product name the last recommendation wins.
        val productMap = recommendations.associateBy { it.product }

        // Null for home products without a recommendation, and those are dropped below. Example:
        // recommendations for car and pet give a two-item result.
        val productOrder = homeProducts.map { homeProduct ->
            val rec = productMap[homeProduct.key]
            rec?.let {
                homeProduct.propensity = it.propensity
                homeProduct.date = it.date
                // Keys with no collected quote, such as broadband, have their quote cleared.
                when (homeProduct.key) {
                    "car" -> { homeProduct.quote = carQuote }
                    "motorbike" -> { homeProduct.quote = motorbikeQuotes }
                    "van" -> { homeProduct.quote = vanQuotes }
                    "home" -> { homeProduct.quote = homeQuotes }
                    "travel" -> { homeProduct.quote = travelQuotes }
                    "pet" -> { homeProduct.quote = petQuotes }
                    "life" -> { homeProduct.quote = lifeQuotes }
                    "energy" -> { homeProduct.quote = energyQuote }
                    else -> { homeProduct.quote = null }
                }
                homeProduct
            }
        }

        // sortedWith is stable, so equal priorities keep the home product feed order.
        val sortedResult = if (productOrder.isNotEmpty()) {
            listOf(
                productOrder.filterNotNull().sortedWith(DescendingPriorityComparator())
            ).flatten()
        } else {
            productsWithQuote
        }

        return ComparisonDetail(
            lastQuote = lastQuote,
            products = sortedResult
        )
    }

    private class DescendingPriorityComparator : Comparator<HomeProduct> {
        override fun compare(p1: HomeProduct, p2: HomeProduct): Int {
            // Arguments are swapped to sort the highest priority first.
            return compareValues(p2.priority, p1.priority)
        }
    }

}
