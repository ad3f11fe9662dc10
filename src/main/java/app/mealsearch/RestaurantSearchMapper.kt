/*
 * Reduces a stored restaurant to DinersCountRestaurantInfo: its name, a brand tier number and the
 * largest party size its dine-out offer allows. The private helpers work out the tier and the
 * diner count independently, and each has a fixed fallback.
 */
package app.mealsearch

import app.discovery.RestaurantCompact
import meals.diners.DinersCountRestaurantInfo
import meals.pizzadelivery.PizzaDeliveryOfferSelector
import timber.log.Timber
import javax.inject.Inject

class RestaurantSearchMapper @Inject constructor(
        private val mealsOfferSearcher: PizzaDeliveryOfferSelector) {

    /**
     * Any exception from finding the dine-out offer is logged and replaced by the default of 6
     * diners.
     */
    private fun maxDinerCount(storedRestaurant: RestaurantCompact) =
            try {
                mealsOfferSearcher.findDineOutOffer(storedRestaurant.offers).maxDiners
            } catch (e: Exception) {
                Timber.e("Using default max diner count because of error: $e")
                defaultMaxDinerCount
            }

    /**
     * Only the tier-one brand id gives 1; the tier-two id and any other brand give 2.
     */
    private fun brandTier(brandId: String) =
            when (brandId) {
                tierOneBrandId -> tierOne
                tierTwoBrandId -> tierTwo
                else -> tierTwo
            }

    fun toSearchItem(storedRestaurant: RestaurantCompact) =
            DinersCountRestaurantInfo(
                    storedRestaurant.name,
                    brandTier(storedRestaurant.brand),
                    maxDinerCount(storedRestaurant)
            )

    private companion object {
        private const val defaultMaxDinerCount = 6
        private const val tierOneBrandId = "K0q5noEYqE8WZyLO"
        private const val tierTwoBrandId = "GBpYNlrGeXLMPoz3"

        private const val tierOne = 1
        private const val tierTwo = 2
    }
}
