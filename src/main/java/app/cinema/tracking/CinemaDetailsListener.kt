/*
 * Callbacks a cinema details screen fires for analytics, implemented by CinemaDetailsEventTracker.
 * cityName is nullable, and the tracker sends a null city as an empty string.
 */
package app.cinema.tracking

import app.favourites.event.FavouriteEvent

interface CinemaDetailsListener {
    fun trackScreenView()
    fun onBackClick()
    fun onTwoForOneClick()
    fun onCinemaShowtimesClick(cinemaId: String, cinemaName: String)
    fun onFavouriteChanged(cinemaId: String, cinemaName: String, event: FavouriteEvent)
    fun onTodayShowtimesViewed(cinemaName: String, cityName: String?)
    fun onNavIconClick()
    fun onAddFavouriteClick(cinemaId: String, cinemaName: String, cityName: String?)
    fun onMapClick()
}
