/*
 * Sends movie search events. Screen views go to ScreenViewTracker, and every other event goes
 * through trackEvent to the AnalyticsTracker. Film or cinema picks also send a named event to
 * swrveTracker with their own parameter map. trackEvent prefixes each label with the route via
 * joinEventParts and fixes category and screen name to the route.
 */
package app.moviesearch

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.sendEvent
import app.account4.AccountTypeProvider
import app.analytics3.AnalyticsHelper
import analytics4.AnalyticsTracker
import app.di.modules.SwrveEventTracker
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import java.util.Locale
import javax.inject.Inject

class MovieSearchTracker @Inject constructor(
	private val tracker: AnalyticsTracker,
	private val swrveTracker: SwrveEventTracker,
	private val getAccountTypeUseCase: AccountTypeProvider,
	private val screenViewTracker: ScreenViewTracker
) : MovieSearchAnalytics {

	override fun trackScreenView() {
		screenViewTracker.trackScreenView(MOVIE_SEARCH_ROUTE)
	}

	override fun trackBackClick() {
		trackEvent(label = "BackCTA")
	}

	override fun trackFilmSelected(
		filmId: String,
		filmName: String
	) {
		trackEvent(
			label = "FilmDetails",
			customDimension = mapOf(
				FILM_NAME_ID to joinWithPipe(
					filmName,
					filmId
				)
			)
		)

		val parameters = mapOf(
			"movie_name" to filmName
		)
		swrveTracker.event(
			AnalyticsHelper.buildEventName(SEARCH, "select", "movie"),
			parameters
		)
	}

	override fun trackCinemaSelected(
		cinemaId: String,
		cinemaName: String,
		isCtmOfferParticipant: Boolean,
		cityName: String?
	) {
		// This label is joined with the route again inside trackEvent, so the sent label holds the
		// route before these two parts.
		val label = AnalyticsHelper.joinEventParts(
			"BelsaTec",
			"Eligible"
		)
		trackEvent(
			label = label,
			customDimension = mapOf(
				CINEMA_NAME_ID to joinWithPipe(
					cinemaName,
					cinemaId
				)
			)
		)

		val membership =
			if (getAccountTypeUseCase.executeBlocking(MoviesContract) == AccessLevel.MEMBER) YES
			else NO
		val parameters = mutableMapOf<String, String>(
			"cinema_name" to cinemaName
		).apply {
			// A null city leaves city_name out of the map rather than sending an empty value.
			cityName?.let { set("city_name", it) }
			set("eligible", membership)
		}
		swrveTracker.event(
			AnalyticsHelper.buildEventName(SEARCH, "select", CINEMA),
			parameters
		)
	}

	override fun trackClearResults() {
		trackEvent(label = "ClearResults")
	}

	private fun trackEvent(
		label: String,
		customDimension: Map<String, String>? = null,
		action: String = "onClick"
	) {
		tracker.sendEvent(
			category = MOVIE_SEARCH_ROUTE,
			action = action,
			label = AnalyticsHelper.joinEventParts(MOVIE_SEARCH_ROUTE, label),
			screenName = MOVIE_SEARCH_ROUTE,
			customDimensions = customDimension.orEmpty()
		)
	}

	companion object {
		const val MOVIE_SEARCH_ROUTE = "MeerkatApp_Movies_Search"
		const val FILM_NAME_ID = "film_name_id"
		const val CINEMA_NAME_ID = "cinema_name_id"
		const val YES = "Yes"
		const val NO = "No"
		/**
		 * Lowercased with a fixed locale so these event name parts do not change with the device's
		 * default locale.
		 */
		private val SEARCH = "Search".lowercase(Locale.UK)
		private val CINEMA = "Cinema".lowercase(Locale.UK)
	}
}
