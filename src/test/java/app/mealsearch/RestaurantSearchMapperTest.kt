/*
 * Checks how RestaurantSearchMapper builds a DinersCountRestaurantInfo from a compact restaurant.
 * The diner limit comes from the offer that lists DINE_OUT; when no offer lists it, the limit is
 * 6.
 */
package app.mealsearch

import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.RestaurantCompact
import meals.diners.DinersCountRestaurantInfo
import meals.pizzadelivery.PizzaDeliveryOfferSelector
import org.junit.Assert.assertEquals
import org.junit.Test

class RestaurantSearchMapperTest {
  private fun restaurant(brand: String, offers: List<RestaurantCompact.RestaurantCompactOffer>) = RestaurantCompact(
    id = "1", name = "Trattoria", brand = brand, displayName = null, chainId = null, cuisines = emptyList(),
    primaryImage = null, address = null, coordinates = Coordinates(51.5f, -0.1f), offers = offers,
  )

  /**
   * Offer with the given services and diner limit and an empty redemption.
   */
  private fun offer(services: List<RestaurantCompact.DiningService>, maxDiners: Int) =
    RestaurantCompact.RestaurantCompactOffer("2 for 1", "Two meals for one", services, maxDiners, Redemption(null, null))

  @Test
  fun takesTheDineOutOffersDinerLimitElseSix() {
    val mapper = RestaurantSearchMapper(PizzaDeliveryOfferSelector())
    // The offer without services comes first with limit 2, so the expected 4 shows that the
    // DINE_OUT offer is chosen over list order.
    val dineOut = listOf(offer(emptyList(), 2), offer(listOf(RestaurantCompact.DiningService.DINE_OUT), 4))
    assertEquals(DinersCountRestaurantInfo("Trattoria", 1, 4), mapper.toSearchItem(restaurant("K0q5noEYqE8WZyLO", dineOut)))
    // No offer lists DINE_OUT, so the limit falls back to 6 instead of the offer's 2. The brand
    // differs between the two cases, and so does the middle value.
    assertEquals(DinersCountRestaurantInfo("Trattoria", 2, 6), mapper.toSearchItem(restaurant("other", listOf(offer(emptyList(), 2)))))
  }
}
