/*
 * Turns compact restaurants into search items, one per input and in the same order. Each item
 * takes its short name and summary from the offer that findDineOutOffer picks from that
 * restaurant's offers.
 */
package app.restaurants.offers

import app.discovery.RestaurantCompact
import app.restaurant.search.RestaurantSearchItem
import meals.pizzadelivery.PizzaDeliveryOfferSelector
import javax.inject.Inject

class StoredRestaurantMapper @Inject constructor(private val mealsOfferSearcher: PizzaDeliveryOfferSelector) {
  fun mapToRestaurantOffers(restaurants: List<RestaurantCompact>) =
    restaurants.map {
      val offer = mealsOfferSearcher.findDineOutOffer(it.offers)
      RestaurantSearchItem(
        it.id,
        it.name,
        it.distance,
        it.address,
        offer.shortName,
        offer.summary,
        it.primaryImage
      )
    }
}
