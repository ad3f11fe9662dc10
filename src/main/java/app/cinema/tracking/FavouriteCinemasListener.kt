/*
 * Callbacks the favourite cinemas screen fires, implemented by FavouriteCinemasEventTracker.
 */
package app.cinema.tracking

interface FavouriteCinemasListener {
    fun trackScreenView()
    fun onCinemaClicked(cinemaId: String, cinemaName: String, position: Int)
    fun onTwoForOneClick()
    fun onBackClick()
}
