/*
 * One meals search result: restaurant identity, cuisines and offer text, with distance, address
 * and image optional.
 */
package meals.search

import app.discovery.RestaurantCompact

data class MealsSearchItem(
    val id: String,
    val title: String,
    val cuisines: List<String>,
    val distanceInMiles: Float?,
    val address: RestaurantCompact.Address?,
    val offerName: String,
    val offerSummary: String,
    val primaryImage: String?,
)
