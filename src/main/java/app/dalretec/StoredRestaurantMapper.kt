/*
 * Turns compact restaurant records into list items ordered nearest first.
 * StoredRestaurantComparator compares by distance, and sortedWith keeps input order for equal
 * distances. Each record then gets its subtitle and offer text from string resources.
 */
package app.dalretec

import app.discovery.RestaurantCompact
import app.meals.pins.RestaurantItem
import app.config4.TextResIds
import analytics5.StringResolver
import javax.inject.Inject

class StoredRestaurantMapper @Inject constructor(
  private val resourceProvider: StringResolver
) {

  fun mapRestaurants(restaurants: List<RestaurantCompact>) = restaurants.sortedWith(
    StoredRestaurantComparator()
  ).map {
    RestaurantItem(
      id = it.id,
      title = it.name,
      subtitle = it.cuisines.firstOrNull().orEmpty() + "\r\n" + resourceProvider.formatString(
        TextResIds.restaurantDistance, it.distance.toString()
      ),
      coordinates = it.coordinates,
      offer = it.offers.first().let { resourceProvider.formatString(TextResIds.restaurantOffer, it.shortName, it.summary) },
      primaryImage = it.primaryImage
    )
  }

  private class StoredRestaurantComparator : Comparator<RestaurantCompact> {
    override fun compare(left: RestaurantCompact, right: RestaurantCompact): Int =
      compareValues(left.distance, right.distance)
  }
}
