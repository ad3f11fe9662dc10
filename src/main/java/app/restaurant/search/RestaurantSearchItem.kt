/*
 * Search result row for a restaurant, in which the distance, address and primary image may each be
 * absent.
 */
package app.restaurant.search

import app.discovery.RestaurantCompact

data class RestaurantSearchItem(
    val id: String,
    val title: String,
    val distanceInMiles: Float?,
    val address: RestaurantCompact.Address?,
    val offerName: String,
    val offerSummary: String,
    val primaryImage: String?,
)
