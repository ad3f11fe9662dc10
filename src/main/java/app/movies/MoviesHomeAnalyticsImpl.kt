/*
 * Turns movies home screen interactions into analytics calls for several trackers. Most events go
 * through sendEvent on the AnalyticsTracker as a category, an action ("onClick" or "onShow"), a
 * label and a screen name, built by joining fixed name parts. Cinema clicks and film clicks also
 * send a Swrve event through trackCinemaEvent or trackFilmEvent. The rewards activity click is the
 * one event that uses the screen view tracker and the Firebase tracker. The class keeps no state
 * between calls, so the methods can be called in any order.
 */
package app.movies

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.account4.AccountTypeProvider
import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import app.firebase.tracking.FirebaseEventsTracker
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import java.util.Locale
import javax.inject.Inject

class MoviesHomeAnalyticsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
    private val swrveTracker: SwrveEventTracker,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker
) : MoviesHomeAnalytics {

    companion object {
        /**
         * Lowercased with the device's default locale; it is used by itself as the Swrve event
         * name for the rewards click and as the first part of the built Swrve event names.
         */
        private val homeLabel = "Home".lowercase(Locale.getDefault())
        private val highlightsLabel = "Highlights".lowercase(Locale.UK)
    }

    /**
     * Shared by the favourite cinema events: the category is always the FavouriteCinemas prefix,
     * and the label extends it unless no label is given.
     */
    private fun trackFavouriteCinemas(label: String?, action: String = "onClick", customDimension: Map<String, String> = emptyMap()) {
        val eventNamePrefix = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "FavouriteCinemas")
        // A null label, as sent by trackFavouritesShown, makes the label equal to the category
        // itself.
        val event = label?.let {
            joinWithUnderscore(eventNamePrefix, label)
        } ?: eventNamePrefix
        sendEvent(tracker, eventNamePrefix, action, event, "MeerkatApp_Movies_MoviesHome", customDimension)
    }

    /**
     * Sends a Swrve event about a cinema that also reports whether the user's access level for
     * MoviesContract is MEMBER.
     */
    private fun trackCinemaEvent(cinemaName: String, cinemaCity: String?, eventName: String) {
        // The account type is fetched synchronously on the calling thread before the event is
        // sent.
        val accountType = getAccountTypeUseCase.executeBlocking(MoviesContract)

        // Any access level other than MEMBER, including a null result, is reported as "No".
        val eligible = if (accountType == AccessLevel.MEMBER) "Yes" else "No"
        val params = mapOf(
            "cinema_name" to cinemaName,
            "eligible" to eligible,
            "city_name" to (cinemaCity ?: "")
        )
        swrveTracker.event(eventName = eventName, propertyMap = params)
    }

    private fun trackFilmEvent(filmName: String, eventName: String) {

        val params = mapOf(
            "movie_name" to filmName
        )
        swrveTracker.event(eventName = eventName, propertyMap = params)
    }

    /**
     * The category is fixed and the label is that category joined with the given suffix, so every
     * carousel event shares one category.
     */
    private fun trackWhatsOnCarousel(label: String, action: String = "onClick", customDimension: Map<String, String> = emptyMap()) {
        val eventNamePrefix = "MeerkatApp_Movies_MoviesHome_WhatsOnCarousel"
        val eventName = joinWithUnderscore(eventNamePrefix, label)
        sendEvent(
            tracker = tracker,
            category = eventNamePrefix,
            action = action,
            label = eventName,
            screenName = "MeerkatApp_Movies_MoviesHome",
            customDimensions = customDimension
        )
    }

    override fun trackFindCinemaClick() {
        trackFavouriteCinemas("FindCinemaCTA")
    }

    override fun trackAllNearestCinemasClick() {
        sendEvent(
            tracker = tracker,
            category = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel"),
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel", "AllNearest"),
            screenName = "MeerkatApp_Movies_MoviesHome",
            customDimensions = emptyMap()
        )
    }

    override fun trackBackClick() {
        sendEvent(
            tracker = tracker,
            category = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "TopNavBar"),
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "TopNavBar", "BackCTA"),
            screenName = "MeerkatApp_Movies_MoviesHome"
        )
    }

    /**
     * Reports to three trackers in turn: a Swrve event named only by homeLabel, a screen view for
     * the movies home screen, and a Firebase rewards_activity event with activity "movies".
     */
    override fun trackRewardsActivityClick() {
        swrveTracker.event(homeLabel)
        screenViewTracker.trackScreenView(
            screenName = "MeerkatApp_Movies_MoviesHome"
        )
        firebaseEventsTracker.trackEvent(
            category = "rewards_activity",
            params = mapOf("activity" to "movies")
        )
    }

    override fun trackSearchClick() {
        sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Movies_MoviesHome",
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "SearchCTA"),
            screenName = "MeerkatApp_Movies_MoviesHome"
        )
    }

    /**
     * The position goes into the label; for example, position 3 gives the carousel prefix joined
     * with "Image" and "3". The film's name and id are piped together into one custom dimension,
     * and a Swrve event carries the film name as well.
     */
    override fun trackFilmClick(position: Int, filmId: String, filmName: String) {
        trackWhatsOnCarousel(
            label = joinWithUnderscore("Image", position.toString()),
            customDimension = mapOf("film_name_id" to joinWithPipe(filmName, filmId))
        )
        trackFilmEvent(filmName, AnalyticsHelper.buildEventName(homeLabel, "whatson"))
    }

    /**
     * Unlike most events here, the screen name is built by joining its parts rather than given as
     * a literal.
     */
    override fun trackEnableLocationClick() {
        sendEvent(
            tracker = tracker,
            category = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel"),
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel", "EnableLocation"),
            screenName = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome")
        )
    }

    /**
     * Uses the "onShow" action with one fixed label, so every banner shown is reported the same
     * way.
     */
    override fun trackBannerShown() {
        sendEvent(
            tracker = tracker,
            category = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "Banner"),
            action = "onShow",
            label = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "Banner", "2For1"),
            screenName = "MeerkatApp_Movies_MoviesHome"
        )
    }

    /**
     * Sends one AnalyticsTracker event whose label ends with the carousel position and a Swrve
     * event that includes member eligibility, so each click makes one blocking account type
     * lookup.
     */
    override fun trackCinemaClick(cinemaId: String, cinemaName: String, cinemaCity: String?, position: Int) {
        sendEvent(
            tracker = tracker,
            category = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel"),
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome", "CinemaCarousel", "BelsaTec", position.toString()),
            screenName = joinWithUnderscore("MeerkatApp_Movies", "MoviesHome"),
            customDimensions = mapOf("cinema_name_id" to joinWithPipe(cinemaName, cinemaId))
        )

        trackCinemaEvent(cinemaName = cinemaName, cinemaCity = cinemaCity, eventName = AnalyticsHelper.buildEventName(homeLabel, "nearest", "cinema", "belsatec"))
    }

    /**
     * Goes through the favourite cinemas prefix and sends no Swrve event, unlike trackCinemaClick.
     */
    override fun trackCinemaDetailsClick(cinemaId: String, cinemaName: String, position: Int) {
        trackFavouriteCinemas(
            label = joinWithUnderscore("BelsaTec", position.toString()),
            customDimension = mapOf("cinema_name_id" to joinWithPipe(cinemaName, cinemaId))
        )
    }

    override fun trackFavouritesShown(numberOfFavourites: Int) {
        // The count goes in as a string dimension; for example, 2 favourites gives cinema_count
        // "2", with the label equal to the category.
        trackFavouriteCinemas(label = null, action = "onShow", customDimension = mapOf("cinema_count" to numberOfFavourites.toString()))
    }

    override fun trackPullToRefresh() {
        sendEvent(
            tracker = tracker,
            category = "MeerkatApp_Movies_MoviesHome",
            action = "onClick",
            label = joinWithUnderscore("MeerkatApp_Movies_MoviesHome", "PullToRefresh"),
            screenName = "MeerkatApp_Movies_MoviesHome"
        )
    }
}
