/*
 * Immutable restaurant data: id, title and subtitle, coordinates, offer text and an optional
 * primary image.
 */
package app.meals.pins

import app.discovery.Coordinates

data class RestaurantItem(
	val id: String,
	val title: String,
	val subtitle: String,
	val coordinates: Coordinates,
	val offer: String,
	val primaryImage: String?,
)
