package app.favourites.model

import cinema.CinemaAddress
import cinema.CinemaWithLocation
import app.geo.LatLong

/**
 * Passes every CinemaWithLocation call to the wrapped cinema. It adds only favouriteId, which is
 * separate from the cinema's own getId.
 */
data class FavouriteCinemaItemModel(val favouriteId: String, val cinema: CinemaWithLocation) : CinemaWithLocation {
    override fun getId(): String = cinema.getId()

    override fun getName(): String = cinema.getName()

    override fun getAddress(): CinemaAddress? = cinema.getAddress()

    override fun getLatLong(): LatLong? = cinema.getLatLong()

    override fun getDistance(): Float? = cinema.getDistance()
}
