/*
 * Turns onboarding page views and button clicks into analytics calls, keyed by page position. Page
 * views go to the screen view tracker. Clicks go through trackEvent, which uses one page name as
 * both category and screen, with the action fixed as onClick.
 */
package app.analytics4

import analytics4.AnalyticsTracker
import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import javax.inject.Inject

class OnboardingTrackerImpl @Inject constructor(
  private val tracker: AnalyticsTracker,
  private val screenViewTracker: ScreenViewTracker
) : OnboardingTracker {

  override fun trackScreenView(position: Int) {
    val screenViewName = "MeerkatApp_Meals_Onboarding$position"
    screenViewTracker.trackScreenView(screenViewName)
  }

  override fun trackSkipAllClick(position: Int) {
    trackEvent(position, "SkipallCTA")
  }

  override fun trackNextClick(position: Int) {
    trackEvent(position, "NextCTA")
  }

  override fun trackLetsGoClick() {
    // The Let's Go click is always tracked against position 4
    trackEvent(4, "LetsGoCTA")
  }

  private fun trackEvent(position: Int, ctaName: String) {
    val screenViewName = "MeerkatApp_Meals_Onboarding$position"
    val category = screenViewName
    val action = "onClick"
    // For example, position 2 with NextCTA gives a label built from MeerkatApp_Meals_Onboarding2
    // and NextCTA by joinWithUnderscore.
    val label = Analytics.joinWithUnderscore(screenViewName, ctaName)

    Analytics.sendEvent(tracker, category, action, label, screenViewName)
  }

  companion object
}
