/*
 * Declares the showtimes screen's tracking calls, implemented by ShowtimesTrackerImpl. The day and
 * showtime calls take deltaDays as a Long, which the implementation turns into text for the event
 * label.
 */
package app.movies.tracking

interface ShowtimesTracking {
    fun trackScreenView()
    fun track2For1Click()
    fun trackNoResultsShown()
    fun trackShowtimeClick(filmId: String, filmName: String, cinemaId: String, cinemaName: String, deltaDays: Long, showtime: String)
    fun trackLocationDisabledShown()
    fun trackBackClick()
    fun trackCinemaDetailsClick(filmId: String, filmName: String, cinemaId: String, cinemaName: String)
    fun trackLocationPinClick()
    fun trackWeekDaySelected(weekDay: String)
    fun trackDaySelected(deltaDays: Long)
    fun trackLocationSearch(query: String)
}
