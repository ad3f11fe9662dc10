/*
 * Contract for reporting onboarding page views and button clicks by page position.
 */
package app.analytics4

interface OnboardingTracker {

  fun trackScreenView(position: Int)

  fun trackSkipAllClick(position: Int)

  fun trackNextClick(position: Int)

  fun trackLetsGoClick()
}
