/*
 * Stores every CinemaWithLocation property directly; equality and copy come from the data class.
 */
package cinema

import app.geo.LatLong

data class CinemaWithLocationImpl(
    override val id: String,
    override val name: String,
    override val distance: Float?,
    override val address: CinemaAddress,
    override val latLong: LatLong,
) : CinemaWithLocation
