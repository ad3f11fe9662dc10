/*
 * Snapshot of the map camera: where it points and its zoom.
 */
package app.meals.map

import app.geo.LatLong

data class MapInfo(
  val currentLocation: LatLong,
  val currentZoom: Float
)
