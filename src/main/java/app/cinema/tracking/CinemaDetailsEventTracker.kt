/*
 * Reports user actions on a cinema details screen to three sinks: ScreenViewTracker for the screen
 * view, AnalyticsTracker through sendCinemaDetailsEvent, and the Swrve tracker through
 * sendCinemaEvent. Each CinemaDetailsListener callback picks a label suffix and optional custom
 * dimensions. The private sender fixes the category and screen name to one constant, so every
 * AnalyticsTracker event from this class groups under the same screen. Swrve events also carry an
 * eligibility flag, read from the account type on every call. The class keeps no mutable state, so
 * callbacks may arrive in any order.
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
import app.favourites.event.FavouriteEvent
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import javax.inject.Inject
import java.util.Locale

class CinemaDetailsEventTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
    private val getAccountTypeUseCase: AccountTypeProvider
) : CinemaDetailsListener {
    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_BelsaTec")
    }

    override fun onTwoForOneClick() {
        sendCinemaDetailsEvent("2For1")
    }

    override fun onCinemaShowtimesClick(cinemaId: String, cinemaName: String) {
        // The label suffix is always built from "Eligible" here, whatever the account type, and no
        // account lookup is made for this click.
        val eventAction = "CinemaShowtimes".withUnderscore("Eligible")
        val dimensions = mapOf("cinema_name_id" to cinemaName.pipe(cinemaId))
        sendCinemaDetailsEvent(eventAction, dimensions)
    }

    override fun onFavouriteChanged(cinemaId: String, cinemaName: String, event: FavouriteEvent) {
        // This when is an expression assigned to a val, so it must cover every FavouriteEvent
        // case; a new case needs its own string here or the code will not compile. Only
        // AddFavouriteSuccess is matched with is, because its count is read below; the rest are
        // compared as single values.
        val action = when (event) {
            is FavouriteEvent.AddFavouriteSuccess -> "AddFavouriteSuccess"
            FavouriteEvent.RemoveFavouriteSuccess -> "RemoveFavouriteSuccess"
            FavouriteEvent.MaxFavouriteError -> "MaxFavouriteError"
            FavouriteEvent.RemoveFavouriteError -> "RemoveFavouriteError"
            FavouriteEvent.AddFavouriteError -> "AddFavouriteError"
            FavouriteEvent.GetFavouriteError -> "GetFavouriteError"
        }
        val eventAction = "Banner".withUnderscore(action)
        // The map is mutable so the count can be added only after a successful add. For example,
        // AddFavouriteSuccess with count 3 sends cinema_name_id plus cinema_count "3", while any
        // error sends cinema_name_id alone.
        val dimensions = mutableMapOf("cinema_name_id" to cinemaName.pipe(cinemaId))
        if (event is FavouriteEvent.AddFavouriteSuccess) {
            dimensions["cinema_count"] = event.count.toString()
        }
        // The third argument is passed by position and replaces the default "onClick" action, so
        // favourite outcomes are reported as "onShow".
        sendCinemaDetailsEvent(eventAction, dimensions, "onShow")
    }

    /**
     * eventCategory only becomes the suffix of the label; the category sent is always the fixed
     * screen constant. Here the dimensions come before the action, which is the reverse of
     * sendShowtimesEvent, so positional calls must not be copied between the two trackers.
     */
    private fun sendCinemaDetailsEvent(
        eventCategory: String,
        customDimensions: Map<String, String> = emptyMap(),
        eventAction: String = "onClick"
    ) {
        val eventLabel = "MeerkatApp_Movies_BelsaTec".withUnderscore(eventCategory)
        tracker.sendEvent(
            category = "MeerkatApp_Movies_BelsaTec",
            action = eventAction,
            label = eventLabel,
            screenName = "MeerkatApp_Movies_BelsaTec",
            customDimensions = customDimensions
        )
    }

    private fun sendCinemaEvent(eventName: String, cinemaName: String, cityName: String?) {
        // The account type is fetched through executeBlocking on every call, so each Swrve event
        // reflects the current access level: MEMBER gives "Yes" and any other value gives "No".
        val eligible = if (getAccountTypeUseCase.executeBlocking(MoviesContract) == AccessLevel.MEMBER) "Yes" else "No"
        // A null city is sent as an empty string, so every value in the map is non-null.
        val eventData = hashMapOf(
            "cinema_name" to cinemaName,
            "city_name" to (cityName ?: ""),
            ELIGIBLE to eligible
        )
        swrveTracker.event(eventName, eventData)
    }

    override fun onTodayShowtimesViewed(
        cinemaName: String,
        cityName: String?
    ) {
        // Only this callback and onAddFavouriteClick reach Swrve; the event name comes from
        // AnalyticsHelper.buildEventName with the three parts shown.
        sendCinemaEvent(AnalyticsHelper.buildEventName(
            "cinema", "showtimes", "today"),
            cinemaName,
            cityName
        )
    }

    override fun onNavIconClick() {
        sendCinemaDetailsEvent("NavIcon")
    }

    override fun onAddFavouriteClick(
        cinemaId: String,
        cinemaName: String,
        cityName: String?
    ) {
        // One click produces two events: first the AnalyticsTracker event with the name and id
        // dimension, then a Swrve event that adds the city and eligibility.
        val dimensions = mapOf("cinema_name_id" to cinemaName.pipe(cinemaId))
        sendCinemaDetailsEvent("AddFavourite", dimensions)
        sendCinemaEvent("movie.favourites.addcinema", cinemaName, cityName)
    }

    override fun onBackClick() {
        sendCinemaDetailsEvent("BackCTA")
    }

    override fun onMapClick() {
        sendCinemaDetailsEvent("Map")
    }

    companion object {
        /**
         * A fixed locale keeps the lowercased key "eligible" the same whatever the device's
         * default locale is.
         */
        private val ELIGIBLE = "Eligible".lowercase(Locale.UK)
    }
}
