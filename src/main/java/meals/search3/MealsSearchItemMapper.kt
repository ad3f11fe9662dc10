/*
 * Maps search results to cards one for one, keeping the list order; an empty list gives an empty
 * list.
 */
package meals.search3

import app.discovery.RestaurantCompact
import meals.pizzadelivery.PizzaDeliveryOfferSelector
import meals.search.MealsSearchItem
import javax.inject.Inject

/**
 * The search's restaurants as its cards: each card shows the restaurant's dine-out offer.
 */
class MealsSearchItemMapper @Inject constructor(
    private val offerSelector: PizzaDeliveryOfferSelector
) {
    fun map(restaurants: List<RestaurantCompact>): List<MealsSearchItem> = restaurants.map { restaurant ->
        val offer = offerSelector.findDineOutOffer(restaurant.offers)
        // The card uses displayName, or name when displayName is null, plus the dine-out offer's
        // short name and summary.
        MealsSearchItem(
            restaurant.id,
            restaurant.displayName ?: restaurant.name,
            restaurant.cuisines,
            restaurant.distance,
            restaurant.address,
            offer.shortName,
            offer.summary,
            restaurant.primaryImage
        )
    }
}
