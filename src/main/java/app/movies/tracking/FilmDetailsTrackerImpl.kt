/*
 * Records analytics for the film details screen: screen views go to screenViewTracker, taps and
 * trailer plays go through sendEvent to tracker, and movie details and gallery items go to
 * swrveTracker as named events with string maps. Every sendEvent call here passes the same screen
 * name as both the category and the final screen argument. A trailer play is the only call that
 * reaches two back ends, because it also records a video gallery item.
 */
package app.movies.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.media.MediaType
import javax.inject.Inject
import java.util.Locale
import viewtext.HtmlUtils.joinOrEmpty

class FilmDetailsTrackerImpl @Inject constructor(private val tracker: AnalyticsTracker,
                                                 private val swrveTracker: SwrveEventTracker,
                                                 private val screenViewTracker: ScreenViewTracker)
    : FilmDetailsTracking {

    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_FilmDetails")
    }

    override fun trackBackClick() {
        sendEvent(tracker, "MeerkatApp_Movies_FilmDetails", "onClick",
                joinWithUnderscore("MeerkatApp_Movies_FilmDetails", "BackCTA"),
                "MeerkatApp_Movies_FilmDetails")
    }

    override fun track2For1Click() {
        sendEvent(tracker, "MeerkatApp_Movies_FilmDetails", "onClick",
                joinWithUnderscore("MeerkatApp_Movies_FilmDetails", "2For1"),
                "MeerkatApp_Movies_FilmDetails")
    }

    /**
     * Sends two events in order. The first is an onPlay event whose label joins the screen name,
     * Gallery, Trailer and the position, so position 2 gives a label ending in 2. The second is a
     * swrve gallery event of type VIDEO, sent through trackGalleryItem.
     */
    override fun trackTrailerPlay(position: Int, filmName: String, filmId: String, trailerUrl: String, filmGenres: List<String>) {
        sendEvent(tracker, "MeerkatApp_Movies_FilmDetails", "onPlay",
                joinWithUnderscore("MeerkatApp_Movies_FilmDetails", "Gallery", "Trailer", position.toString()),
                "MeerkatApp_Movies_FilmDetails",
                mapOf(
                        "film_name_id" to joinWithPipe(filmName, filmId),
                        "trailer_url" to trailerUrl))

        trackGalleryItem(filmName, filmGenres, MediaType.VIDEO)
    }

    /**
     * filmId comes first in the parameters, but film_name_id puts the name before the id, as every
     * film_name_id in these trackers does. The label part DalvaVo matches the screen name the
     * showtimes tracker uses.
     */
    override fun trackShowtimesClick(filmId: String, filmName: String) {
        sendEvent(tracker, "MeerkatApp_Movies_FilmDetails", "onClick",
                joinWithUnderscore("MeerkatApp_Movies_FilmDetails", "DalvaVo"),
                "MeerkatApp_Movies_FilmDetails",
                mapOf("film_name_id" to joinWithPipe(filmName, filmId)))
    }

    /**
     * Genres are joined by joinOrEmpty with ", " as the separator, and the result is sent with the
     * name and age rating as the movie.details event.
     */
    override fun trackMovieDetails(filmName: String, filmGenres: List<String>, ageRating: String) {
        val swrveGenresString = joinOrEmpty(filmGenres, ", ") { it }
        val params = hashMapOf<String, String>()

        params["movie_name"] = filmName
        params["genre"] = swrveGenresString
        params["age"] = ageRating

        swrveTracker.event("movie.details", params)
    }

    /**
     * Called only from trackTrailerPlay. It builds the same movie_name and genre entries as
     * trackMovieDetails, but adds type from galleryItemType.value in place of age.
     */
    private fun trackGalleryItem(filmName: String, filmGenres: List<String>, galleryItemType: MediaType) {
        val swrveGenresString = joinOrEmpty(filmGenres, ", ") { it }
        val params = hashMapOf<String, String>()

        params["movie_name"] = filmName
        params["genre"] = swrveGenresString
        params["type"] = galleryItemType.value

        swrveTracker.event(FILM_DETAILS_GALLERY, params)
    }

    companion object {
        /**
         * Lowercasing with a fixed locale keeps this event name as gallery whatever the device's
         * default locale is.
         */
        private val FILM_DETAILS_GALLERY = "Gallery".lowercase(Locale.UK)
    }
}
