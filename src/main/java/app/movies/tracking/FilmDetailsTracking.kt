/*
 * Declares the film details screen's tracking calls, one per user action or screen event,
 * implemented by FilmDetailsTrackerImpl.
 */
package app.movies.tracking

interface FilmDetailsTracking {
    fun trackScreenView()
    fun trackBackClick()
    fun track2For1Click()
    fun trackTrailerPlay(
            position: Int, filmName: String, filmId: String, trailerUrl: String, filmGenres: List<String>)

    fun trackShowtimesClick(filmId: String, filmName: String)
    fun trackMovieDetails(filmName: String, filmGenres: List<String>, ageRating: String)
}
