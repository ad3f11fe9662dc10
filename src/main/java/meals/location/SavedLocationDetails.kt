/*
 * A location's display name and coordinates, compared by value as a data class.
 */
package meals.location

import app.geo.LatLong

data class SavedLocationDetails(
    val name: String,
    val location: LatLong
)
