/*
 * Contract for movie search events: screen views, back and clear taps, and film or cinema picks.
 */
package app.moviesearch

interface MovieSearchAnalytics {

	fun trackScreenView()

	fun trackBackClick()

	fun trackFilmSelected(
		filmId: String,
		filmName: String
	)

	fun trackCinemaSelected(
		cinemaId: String,
		cinemaName: String,
		isCtmOfferParticipant: Boolean,
		cityName: String?
	)

	fun trackClearResults()
}
