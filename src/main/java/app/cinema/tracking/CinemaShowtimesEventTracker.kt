/*
 * Reports actions on a cinema showtimes screen. Screen views go to ScreenViewTracker, while clicks
 * and selections go to AnalyticsTracker through sendShowtimesEvent under one fixed category and
 * screen name. Choosing a date with a positive offset also sends a Swrve event through
 * sendMembershipEvent. Callbacks supply a label suffix, such as the offset or the weekday, plus
 * optional name and id dimensions. The Swrve eligibility flag is read from the account type at the
 * moment of each call, and the class keeps no other state.
 */
package app.cinema.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.pipe
import analytics.tracking2.Analytics.sendEvent
import analytics.tracking2.withUnderscore
import analytics4.AnalyticsTracker
import app.account4.AccountTypeProvider
import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import javax.inject.Inject
import java.util.Locale

class CinemaShowtimesEventTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
    private val getAccountTypeUseCase: AccountTypeProvider
) : CinemaShowtimesListener {
    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_CinemaShowtimes")
    }

    override fun onDateSelected(deltaDays: Long, cinemaName: String, cityName: String?) {
        // The label suffix is the raw offset, so 0 and 3 give different labels. Only a positive
        // value such as 3 also triggers the Swrve "future" event; 0 and negative values send the
        // AnalyticsTracker event alone.
        sendShowtimesEvent(deltaDays.toString())
        if (deltaDays > 0) {
            sendMembershipEvent(
                AnalyticsHelper.buildEventName(
                    "cinema", SHOWTIMES, "future"
                ),
                cinemaName,
                cityName
            )
        }
    }

    private fun sendMembershipEvent(eventName: String, cinemaName: String, cityName: String?) {
        // The eligibility rule matches the details tracker: MEMBER yields "Yes" and anything else
        // "No", with a blocking account lookup per event. A null city becomes an empty string.
        val eligible = if (getAccountTypeUseCase.executeBlocking(MoviesContract) == AccessLevel.MEMBER) "Yes" else "No"
        val eventData = mapOf(
            "cinema_name" to cinemaName,
            "city_name" to (cityName ?: ""),
            ELIGIBLE to eligible
        )
        swrveTracker.event(eventName, eventData)
    }

    override fun onWeekDaySelected(weekDay: String) {
        sendShowtimesEvent(weekDay)
    }

    override fun onShowtimeClick(
        filmId: String,
        filmName: String,
        cinemaId: String,
        cinemaName: String,
        deltaDays: Long,
        showtime: String
    ) {
        // The label suffix carries the offset, so offset 1 gives "Showtime" joined with "1". Named
        // arguments keep the dimensions out of the eventAction slot, which stays "onClick".
        sendShowtimesEvent(
            eventCategory = "Showtime".withUnderscore(deltaDays.toString()),
            customDimensions = mapOf(
                "cinema_name_id" to cinemaName.pipe(cinemaId),
                "film_name_id" to filmName.pipe(filmId),
                "showtime" to showtime
            )
        )
    }

    override fun onFilmDetailsClick(
        filmId: String,
        filmName: String?,
        cinemaId: String,
        cinemaName: String,
    ) {
        // buildMap lets the film dimension be left out when filmName is null; the event then
        // carries only cinema_name_id.
        val customDimensions = buildMap {
            put("cinema_name_id", cinemaName.pipe(cinemaId))
            if (filmName != null) {
                put("film_name_id", filmName.pipe(filmId))
            }
        }
        sendShowtimesEvent("FilmDetails", customDimensions = customDimensions)
    }

    override fun onBackClick() {
        sendShowtimesEvent("BackCTA")
    }

    override fun onTwoForOneClick() {
        sendShowtimesEvent("2For1")
    }

    /**
     * Unlike the details tracker's sender, eventAction comes second here. Every caller in this
     * class keeps the default "onClick".
     */
    private fun sendShowtimesEvent(
        eventCategory: String,
        eventAction: String = "onClick",
        customDimensions: Map<String, String> = emptyMap()
    ) {
        val eventLabel = "MeerkatApp_Movies_CinemaShowtimes".withUnderscore(eventCategory)
        tracker.sendEvent(
            category = "MeerkatApp_Movies_CinemaShowtimes",
            action = eventAction,
            label = eventLabel,
            screenName = "MeerkatApp_Movies_CinemaShowtimes",
            customDimensions = customDimensions
        )
    }

    companion object {
        private val ELIGIBLE = "Eligible".lowercase(Locale.UK)
        /**
         * Both keys are lowercased with a fixed locale, so they do not vary with the device
         * locale. SHOWTIMES feeds the Swrve event name.
         */
        private val SHOWTIMES = "Showtimes".lowercase(Locale.UK)
    }
}
