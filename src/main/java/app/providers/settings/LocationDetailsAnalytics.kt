/*
 * Turns location details screen callbacks into analytics. The screen view goes to the screen view
 * tracker. Each click is sent as one event whose category and screen name are the layout name and
 * whose label joins the layout with that click's action name.
 */
package app.providers.settings

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

internal class LocationDetailsAnalytics @Inject constructor(
  private val screenViewTracker: ScreenViewTracker,
  private val tracker: AnalyticsTracker
) : LocationDetailsActions {
  /**
   * Every click shares the category, the "onClick" action and the screen name; only the label
   * differs. For example, the back button gives the layout name and "BackCTA" passed to
   * joinWithUnderscore.
   */
  private fun trackClick(
    action: String
  ) = sendEvent(
    tracker = tracker,
    category = LAYOUT,
    action = ON_CLICK_ACTION,
    label = joinWithUnderscore(LAYOUT, action),
    screenName = LAYOUT
  )

  override fun trackScreenView() {
    screenViewTracker.trackScreenView(LAYOUT)
  }

  override fun onBackClicked() {
    trackClick(action = BACK_CTA_ACTION)
  }

  override fun onCurrentLocationClicked() {
    trackClick(action = CURRENT_LOCATION_ACTION)
  }

  override fun onUserSelectedLocationClicked() {
    trackClick(action = SELECTED_LOCATION_ACTION)
  }

  override fun onEnterNewLocationClicked() {
    trackClick(action = ENTER_NEW_LOCATION_ACTION)
  }

  companion object {
    private const val LAYOUT = "MeerkatApp_Meals_LocationDetails"
    private const val ON_CLICK_ACTION = "onClick"
    private const val BACK_CTA_ACTION = "BackCTA"
    private const val CURRENT_LOCATION_ACTION = "CurrentLocation"
    private const val SELECTED_LOCATION_ACTION = "UserSelectedLocation"
    private const val ENTER_NEW_LOCATION_ACTION = "EnterNewLocation"
  }
}
