/*
 * Arranges feed products for display from three inputs: a list of enquiries, the kind of the last
 * quote, and optional propensity scores. buildRecommendations keeps the first enquiry of each
 * kind. With no recommendations it returns a fixed three-item layout from buildProductsWithQuotes,
 * chosen by the type of lastQuote. Otherwise it keeps only the feed products named in the
 * recommendations, attaches their enquiries and sorts them by descending propensity.
 * matchesVehicleType separates vehicle enquiries by car, bike or van. The class holds no state,
 * and each call works only on its arguments.
 */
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
import app.enquiry.Enquiry.VehicleEnquiry.VehicleOutcome.*
import app.enquiry.HomeProduct
import app.enquiry.VehicleType
import javax.inject.Inject

class HomeProductSortingUseCase @Inject constructor() {

    private fun buildProductsWithQuotes(
        homeProducts: List<HomeProduct>,
        lastQuote: Enquiry?,
        carQuote: Enquiry?,
        homeQuote: Enquiry?,
        travelQuote: Enquiry?
    ): List<HomeProduct> {
        // The feed must contain car, home, travel and broadband; if one is missing, first throws
        // NoSuchElementException, which GetRecommendationData catches.
        val carProduct = homeProducts.first { it.productName == "car" }
        val homeProduct = homeProducts.first { it.productName == "home" }
        val travelProduct = homeProducts.first { it.productName == "travel" }
        val broadbandProduct = homeProducts.first { it.productName == "broadband" }

        // Branches are tried in order. For example, a last CoverEnquiry yields car, home and
        // broadband at positions 0 to 2. Broadband never gets an enquiry attached.
        return when {
            lastQuote is CoverEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, enquiry = carQuote),
                    homeProduct.copy(position = 1, enquiry = homeQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            lastQuote is HeatingEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, enquiry = carQuote),
                    homeProduct.copy(position = 1, enquiry = homeQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            lastQuote is AddressEnquiry -> {
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, enquiry = carQuote),
                    travelProduct.copy(position = 1, enquiry = travelQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            // After a car quote the car product is left out, and home, travel and broadband are
            // shown instead.
            lastQuote != null && lastQuote.matchesVehicleType(VehicleType.Car) -> {
                listOf<HomeProduct>(
                    homeProduct.copy(position = 0, enquiry = homeQuote),
                    travelProduct.copy(position = 1, enquiry = travelQuote),
                    broadbandProduct.copy(position = 2)
                )
            }
            else -> {
                // Covers a null lastQuote and every other kind, including bike and van vehicle
                // enquiries.
                listOf<HomeProduct>(
                    carProduct.copy(position = 0, enquiry = carQuote),
                    homeProduct.copy(position = 1, enquiry = homeQuote),
                    travelProduct.copy(position = 2, enquiry = travelQuote)
                )
            }
        }
    }

    // Only a vehicle enquiry carrying a vehicle type can match
    private fun Enquiry.matchesVehicleType(vehicleType: VehicleType): Boolean {
        if (this is VehicleEnquiry) {
            // Each outcome type carries its own vehicleType, so they are listed one by one.
            // Because this when is used as a value without an else, it must cover every
            // VehicleEnquiry case to compile.
            if (when (this) { is VehicleValid -> this.vehicleType; is VehicleIndicative -> this.vehicleType; is VehicleRenewal -> this.vehicleType
                    is VehicleRecentExpired -> this.vehicleType; is VehicleLongExpired -> this.vehicleType } == vehicleType) {
                return true
            }
        }
        return false
    }

    /**
     * With no recommendations, returns the fixed layout. Otherwise returns only the home products
     * that have a recommendation, highest priority first, or the fixed layout if none has one.
     * Matched HomeProduct instances are mutated in place.
     */
    fun buildRecommendations(
        homeProducts: List<HomeProduct>,
        quotes: List<Enquiry>?,
        recommendations: List<RecommendedProduct>,
        lastQuote: Enquiry?,
    ): ComparisonDetail {
        // One slot per product kind, each holding only the first matching quote, so the order of
        // quotes decides which one is used.
        var carQuote: Enquiry? = null
        var motorbikeQuotes: Enquiry? = null
        var vanQuotes: Enquiry? = null
        var homeQuotes: Enquiry? = null
        var travelQuotes: Enquiry? = null
        var petQuotes: Enquiry? = null
        var lifeQuotes: Enquiry? = null
        var energyQuote: Enquiry? = null
        // A null or empty quotes list leaves every slot null.
        quotes?.takeIf { it.isNotEmpty() }?.forEach { quote ->
            when {
                // Only the first true branch runs. A quote whose slot is already filled matches
                // nothing further and is dropped.
                quote.matchesVehicleType(VehicleType.Car) && carQuote == null -> {
                    carQuote = quote
                }
                quote.matchesVehicleType(VehicleType.Bike) && motorbikeQuotes == null -> {
                    motorbikeQuotes = quote
                }
                quote.matchesVehicleType(VehicleType.Van) && vanQuotes == null -> {
                    vanQuotes = quote
                }
                // Kinds map to products here: AddressEnquiry to home, CoverEnquiry to travel,
                // PetEnquiry to pet, PersonEnquiry to life and HeatingEnquiry to energy.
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

        // This is built before the recommendations check because it is also the fallback when no
        // feed product is recommended. The feed precondition of buildProductsWithQuotes therefore
        // applies on every call.
        val productsWithQuote = buildProductsWithQuotes(homeProducts, lastQuote, carQuote, homeQuotes, travelQuotes)

        if (recommendations.isEmpty()) {
            return ComparisonDetail(
                lastQuote = lastQuote,
                products = productsWithQuote
            )
        }

        // Keyed by product name, so with duplicate names the last recommendation wins, and keys
        // must equal productName exactly.
        val productMap = recommendations.associateBy { it.product }

        // The result runs parallel to homeProducts, with null for each product that has no
        // recommendation.
        val productOrder = homeProducts.map { homeProduct ->
            val rec = productMap[homeProduct.productName]
            rec?.let {
                // The enquiry is set from the matching slot, and position keeps its feed value.
                // Names outside this list get no enquiry.
                homeProduct.copy(enquiry = when (homeProduct.productName) {
                    "car" -> carQuote
                    "motorbike" -> motorbikeQuotes
                    "van" -> vanQuotes
                    "home" -> homeQuotes
                    "travel" -> travelQuotes
                    "pet" -> petQuotes
                    "life" -> lifeQuotes
                    "energy" -> energyQuote
                    else -> null
                })
            }
        }

        // For example, recommendations of car 0.2 and pet 0.9, with both in the feed, give [pet,
        // car]. If no recommended name is in the feed, the fixed layout is returned instead.
        val sortedResult = if (productOrder.any { it != null }) {
            listOf(
                productOrder.filterNotNull().sortedWith(DescendingPriorityComparator(productMap))
            ).flatten()
        } else {
            productsWithQuote
        }

        return ComparisonDetail(
            lastQuote = lastQuote,
            products = sortedResult
        )
    }

    /**
     * Reverses the argument order so that higher propensity sorts first. compareValues ranks null
     * below any value, so a null propensity goes last.
     */
    private class DescendingPriorityComparator(private val productMap: Map<String, RecommendedProduct>) : Comparator<HomeProduct> {
        override fun compare(p1: HomeProduct, p2: HomeProduct): Int {
            // Ties return 0, and since sortedWith is stable, equal propensities keep their feed
            // order.
            return compareValues(productMap[p2.productName]?.propensity, productMap[p1.productName]?.propensity)
        }
    }

}
