/*
 * Wraps a CinemaWithLocation and adds a favouriteId. Each interface property reads through to the
 * wrapped cinema on every access.
 */
package app.favourites.model

import cinema.CinemaAddress
import cinema.CinemaWithLocation
import app.geo.LatLong

data class FavouriteCinemaItemModel(val favouriteId: String, val cinema: CinemaWithLocation) : CinemaWithLocation {
    override val id: String get() = cinema.id

    override val name: String get() = cinema.name

    override val address: CinemaAddress get() = cinema.address

    override val latLong: LatLong get() = cinema.latLong

    override val distance: Float? get() = cinema.distance
}
