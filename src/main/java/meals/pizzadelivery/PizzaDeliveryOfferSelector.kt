/*
 * Returns the first offer, in list order, whose services include DINE_OUT; it throws
 * NoSuchElementException when none match, including for an empty list.
 */
package meals.pizzadelivery

import app.discovery.RestaurantCompact
import javax.inject.Inject

class PizzaDeliveryOfferSelector @Inject constructor() {
    fun findDineOutOffer(
        offers: List<RestaurantCompact.RestaurantCompactOffer>
    ): RestaurantCompact.RestaurantCompactOffer {
        return offers.firstOrNull { offer ->
            offer.services.any { it == RestaurantCompact.DiningService.DINE_OUT }
        } ?: throw NoSuchElementException()
    }
}
