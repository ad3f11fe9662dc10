/*
 * Callbacks a cinema showtimes screen fires for analytics, implemented by
 * CinemaShowtimesEventTracker. deltaDays becomes part of the label, and a positive value also
 * triggers a Swrve event.
 */
package app.cinema.tracking

interface CinemaShowtimesListener {
    fun trackScreenView()
    fun onDateSelected(deltaDays: Long, cinemaName: String, cityName: String?)
    fun onWeekDaySelected(weekDay: String)
    fun onShowtimeClick(
        filmId: String,
        filmName: String,
        cinemaId: String,
        cinemaName: String,
        deltaDays: Long,
        showtime: String
    )

    fun onFilmDetailsClick(
        filmId: String,
        filmName: String?,
        cinemaId: String,
        cinemaName: String
    )
    fun onBackClick()
    fun onTwoForOneClick()
}
