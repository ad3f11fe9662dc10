/*
 * Extends Cinema with a required address and a LatLong position.
 */
package cinema

import app.geo.LatLong

interface CinemaWithLocation : Cinema {
    val address: CinemaAddress
    val latLong: LatLong
}
