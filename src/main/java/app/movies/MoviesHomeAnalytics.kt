/*
 * Declares every analytics event the movies home screen can report, covering taps on films,
 * cinemas, navigation and search, plus shown banners and favourites, so callers depend on this
 * contract rather than on any specific tracking backend.
 */
package app.movies

interface MoviesHomeAnalytics {
    fun trackFindCinemaClick()
    fun trackAllNearestCinemasClick()
    fun trackBackClick()
    fun trackRewardsActivityClick()
    fun trackSearchClick()
    fun trackFilmClick(position: Int, filmId: String, filmName: String)
    fun trackEnableLocationClick()
    fun trackBannerShown()
    fun trackCinemaClick(cinemaId: String, cinemaName: String, cinemaCity: String?, position: Int)
    fun trackCinemaDetailsClick(cinemaId: String, cinemaName: String, position: Int)
    fun trackFavouritesShown(numberOfFavourites: Int)
    fun trackPullToRefresh()
}
