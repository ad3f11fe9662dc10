/*
 * Maps RestaurantCompact values with StoredRestaurantMapper, using a StringResolver whose
 * formatString joins its arguments with spaces. The expected texts therefore show the raw
 * arguments the mapper passes.
 */
package app.dalretec

import analytics5.StringResolver
import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.RestaurantCompact
import org.junit.Assert.assertEquals
import org.junit.Test

class StoredRestaurantMapperTest {
  private val strings = object : StringResolver {
    override fun getString(stringRes: Int) = ""
    // Joining with spaces turns the offer's title and description into "2 for 1 Two meals for
    // one".
    override fun formatString(format: Int, vararg args: Any?) = args.joinToString(" ")
  }

  private fun restaurant(id: String, distance: Float, cuisines: List<String> = listOf("Italian")) = RestaurantCompact(
    id = id, name = "Restaurant $id", brand = "brand", displayName = null, chainId = null, cuisines = cuisines,
    primaryImage = null, address = null, coordinates = Coordinates(51.5f, -0.1f), distance = distance,
    offers = listOf(RestaurantCompact.RestaurantCompactOffer("2 for 1", "Two meals for one", emptyList(), 6, Redemption(null, null))),
  )

  @Test
  fun listsTheNearestRestaurantFirst() {
    // The input lists far first, so the expected order shows the mapper sorting by distance.
    val items = StoredRestaurantMapper(strings).mapRestaurants(listOf(restaurant("far", 3.2f), restaurant("near", 0.4f)))
    assertEquals(listOf("near", "far"), items.map { it.id })
    // The subtitle puts the cuisine and the distance on separate lines joined by CRLF, and 0.4 is
    // the near restaurant's distance field.
    assertEquals("Italian\r\n0.4", items.first().subtitle)
    assertEquals("2 for 1 Two meals for one", items.first().offer)
  }

  @Test
  fun restaurantWithoutCuisines_hasNoNullInTheSubtitle() {
    val items = StoredRestaurantMapper(strings).mapRestaurants(listOf(restaurant("plain", 1.5f, cuisines = emptyList())))
    // Without cuisines, the first line is empty rather than the text null.
    assertEquals("\r\n1.5", items.single().subtitle)
  }
}
