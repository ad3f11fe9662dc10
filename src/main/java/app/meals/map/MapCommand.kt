/*
 * Camera commands: centre on one point at a zoom, or frame several points.
 */
package app.meals.map

import app.geo.LatLong

sealed class MapCommand {

  data class CenterOnLocation(
    val latLong: LatLong, val zoomLevel: Float = 6f
  ) : MapCommand()

  data class ShowRegion(val locationsToShow: List<LatLong>) : MapCommand()

}
