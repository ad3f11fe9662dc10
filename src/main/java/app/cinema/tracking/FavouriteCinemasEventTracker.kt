/*
 * Reports the favourite cinemas screen to analytics: a screen view through ScreenViewTracker, and
 * clicks through AnalyticsTracker. Every event uses one fixed category and screen name, and the
 * action is always "onClick".
 */
package app.cinema.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.pipe
import analytics.tracking2.Analytics.sendEvent
import analytics.tracking2.withUnderscore
import analytics4.AnalyticsTracker
import javax.inject.Inject

class FavouriteCinemasEventTracker @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : FavouriteCinemasListener {
    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_FavouriteCinemas")
    }
    override fun onCinemaClicked(
        cinemaId: String,
        cinemaName: String,
        position: Int
    ) {
        // The label suffix joins "Eligible" with the position, so position 2 gives "Eligible"
        // joined with "2". Each position is therefore reported as its own label.
        sendFavouriteCinemasEvent(
            eventCategory = "Eligible".withUnderscore(position.toString()),
            customDimensions = mapOf(
                "cinema_name_id" to cinemaName.pipe(cinemaId),
            )
        )
    }

    override fun onTwoForOneClick() {
        sendFavouriteCinemasEvent("2For1")
    }

    override fun onBackClick() {
        sendFavouriteCinemasEvent("BackCTA")
    }

    /**
     * eventCategory only forms the label suffix, and this sender has no action parameter.
     */
    private fun sendFavouriteCinemasEvent(
        eventCategory: String,
        customDimensions: Map<String, String> = emptyMap()
    ) {
        tracker.sendEvent(
            category = "MeerkatApp_Movies_FavouriteCinemas",
            action = "onClick",
            label = "MeerkatApp_Movies_FavouriteCinemas".withUnderscore(eventCategory),
            screenName = "MeerkatApp_Movies_FavouriteCinemas",
            customDimensions = customDimensions
        )
    }
}
