/*
 * Records analytics for the showtimes screen, named MeerkatApp_Movies_DalvaVo. Every event except
 * the screen view goes through trackShowtimesEvent, which fixes the screen name and defaults to an
 * onClick action with no custom dimensions. The two banner calls pass onShow instead.
 * trackLocationSearch is the only call that also sends a swrve event, and that event carries the
 * typed query.
 */
package app.movies.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import java.util.Locale
import javax.inject.Inject

class ShowtimesTrackerImpl @Inject constructor(private val tracker: AnalyticsTracker,
                                               private val swrveTracker: SwrveEventTracker,
                                               private val screenViewTracker: ScreenViewTracker)
    : ShowtimesTracking {

    /**
     * label is joined after the screen name. Callers pass either a single word or a label already
     * joined from parts, as trackNoResultsShown and trackShowtimeClick do.
     */
    private fun trackShowtimesEvent(label: String,
                                    action: String = "onClick",
                                    customDimensions: Map<String, String> = mapOf()) {
        sendEvent(tracker, "MeerkatApp_Movies_DalvaVo", action,
                joinWithUnderscore("MeerkatApp_Movies_DalvaVo", label),
                "MeerkatApp_Movies_DalvaVo",
                customDimensions)
    }

    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_DalvaVo")
    }

    override fun track2For1Click() {
        trackShowtimesEvent("2For1")
    }

    override fun trackNoResultsShown() {
        trackShowtimesEvent(joinWithUnderscore("LocationSearch", "Banner", "NoResults"), action = "onShow")
    }

    /**
     * deltaDays becomes the last label part, so a tap on a showtime 2 days ahead gives a label of
     * Showtime then 2. The cinema and film dimensions both put the name before the id, whatever
     * the parameter order.
     */
    override fun trackShowtimeClick(filmId: String, filmName: String, cinemaId: String, cinemaName: String, deltaDays: Long, showtime: String) {
        trackShowtimesEvent(
                label = joinWithUnderscore("Showtime", deltaDays.toString()),
                customDimensions = mapOf("cinema_name_id" to joinWithPipe(cinemaName, cinemaId),
                        "film_name_id" to joinWithPipe(filmName, filmId),
                        "showtime" to showtime))
    }

    override fun trackLocationDisabledShown() {
        trackShowtimesEvent(joinWithUnderscore("Banner", "LocationDisabled"), action = "onShow")
    }

    override fun trackBackClick() {
        trackShowtimesEvent("BackCTA")
    }

    override fun trackCinemaDetailsClick(filmId: String, filmName: String, cinemaId: String, cinemaName: String) {
        trackShowtimesEvent(
                label = "BelsaTec",
                customDimensions = mapOf("cinema_name_id" to joinWithPipe(cinemaName, cinemaId),
                        "film_name_id" to joinWithPipe(filmName, filmId)))
    }

    override fun trackLocationPinClick() {
        trackShowtimesEvent("LocationPin")
    }

    /**
     * The weekday text is used as the whole label, so each distinct value passed in yields a
     * distinct event label.
     */
    override fun trackWeekDaySelected(weekDay: String) {
        trackShowtimesEvent(weekDay)
    }

    /**
     * The day offset alone is the label, so selecting 0 and selecting 3 produce labels that differ
     * only by that number.
     */
    override fun trackDaySelected(deltaDays: Long) {
        trackShowtimesEvent(deltaDays.toString())
    }

    /**
     * The analytics event does not carry the query. Only the swrve event carries it under
     * location_search, and that event is named by AnalyticsHelper.buildEventName from movie,
     * SHOWTIMES_SCREEN and search.
     */
    override fun trackLocationSearch(query: String) {
        trackShowtimesEvent("LocationSearch")
        swrveTracker.event(AnalyticsHelper.buildEventName("movie",
                SHOWTIMES_SCREEN,
                "search"),
                mapOf("location_search" to query))
    }

    companion object {
        /**
         * Lowercasing with a fixed locale keeps this event name part as showtimes regardless of
         * the device's default locale.
         */
        private val SHOWTIMES_SCREEN = "Showtimes".lowercase(Locale.UK)
    }
}
