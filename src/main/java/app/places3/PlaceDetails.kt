/*
 * Pairs a place name with its geographic coordinates.
 */
package app.places3

import app.geo.LatLong

data class PlaceDetails(
    val name: String,
    val location: LatLong
)
