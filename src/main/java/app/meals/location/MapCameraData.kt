/*
 * Pairs a LatLong location with a Float zoom level as one value.
 */
package app.meals.location

import app.geo.LatLong

data class MapCameraData(
    val location: LatLong,
    val zoomLevel: Float,
)
