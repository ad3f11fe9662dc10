/*
 * Reports nearest-cinemas screen activity. Screen views go straight to ScreenViewTracker, while
 * back taps and cinema choices go through trackEvent. That method sends every event with the route
 * as both category and screen name and the action onClick. Labels are the route joined to an
 * action word with joinWithUnderscore.
 */
package app.garsavo

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

class NearestCinemasTracker @Inject constructor(
  private val tealiumEventsTracker: AnalyticsTracker,
  private val screenViewTracker: ScreenViewTracker
) : NearestCinemasAnalytics {

  override fun trackBackClick() {
    trackEvent(
      joinWithUnderscore(NEAREST_CINEMAS_ROUTE, ACTION_BACK)
    )
  }

  override fun trackScreenView() {
    screenViewTracker.trackScreenView(NEAREST_CINEMAS_ROUTE)
  }

  override fun trackCinemaSelected(id: String, name: String) {
    trackEvent(
      label = joinWithUnderscore(NEAREST_CINEMAS_ROUTE, ELIGIBLE),
      customDimensions = mapOf(
        CINEMA_NAME_ID to joinWithPipe(name, id)
      )
    )
  }

  private fun trackEvent(
    label: String,
    customDimensions: Map<String, String> = emptyMap()
  ) {
    tealiumEventsTracker.sendEvent(
      category = NEAREST_CINEMAS_ROUTE,
      action = "onClick",
      label = label,
      screenName = NEAREST_CINEMAS_ROUTE,
      customDimensions = customDimensions
    )
  }

  companion object {
    const val NEAREST_CINEMAS_ROUTE = "MeerkatApp_Movies_GarsaVo"
    const val ACTION_BACK = "BackCTA"
    const val CINEMA_NAME_ID = "cinema_name_id"
    const val ELIGIBLE = "Eligible"
  }
}
