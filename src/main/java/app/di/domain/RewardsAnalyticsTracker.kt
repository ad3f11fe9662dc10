/*
 * Sends rewards page analytics using one fixed page name for the screen, the event category and
 * the screen label. Only the action part varies: AnalyticsHelper joins the page name with a
 * per-click suffix, which includes the capitalized product for offer and product clicks. No call
 * depends on another, so they can run in any order.
 */
package app.di.domain

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject
import viewtext.capitalizeWords

class RewardsAnalyticsTracker @Inject constructor(
  private val analyticsTracker: AnalyticsTracker,
  private val screenViewTracker: ScreenViewTracker
  ): RewardsAnalytics {
  override fun trackSignInScreen(guestOfCustomer: String) {
    screenViewTracker.trackScreenView("MeerkatApp_RewardsInfo")
  }

  override fun trackClaimNewReward() {
    Analytics.sendEvent(
      analyticsTracker,
      "MeerkatApp_RewardsInfo",
      "onClick",
      AnalyticsHelper.joinEventParts("MeerkatApp_RewardsInfo", "ClaimANewReward"), "MeerkatApp_RewardsInfo")
  }

  override fun trackSignInOrCreateAccount() {
    Analytics.sendEvent(
      analyticsTracker,
      "MeerkatApp_RewardsInfo", "onClick",
      AnalyticsHelper.joinEventParts("MeerkatApp_RewardsInfo", "SignInOrCreateAccount"),
      "MeerkatApp_RewardsInfo"
    )
  }

  /**
   * The action joins the page name with View, the capitalized product and OfferDetails.
   */
  override fun trackViewOfferDetails(
    guestOrCustomer: String,
    product: String
  ) {
    Analytics.sendEvent(
      analyticsTracker,
      "MeerkatApp_RewardsInfo", "onClick",
      AnalyticsHelper.joinEventParts("MeerkatApp_RewardsInfo", "View${product.capitalizeWords()}OfferDetails"),
      "MeerkatApp_RewardsInfo"
    )
  }

  /**
   * Same event as the offer click, except that the suffix is GoTo plus the capitalized product.
   */
  override fun trackGoToProduct(
    guestOrCustomer: String,
    product: String
  ) {
    Analytics.sendEvent(
      analyticsTracker,
      "MeerkatApp_RewardsInfo", "onClick",
      AnalyticsHelper.joinEventParts("MeerkatApp_RewardsInfo", "GoTo${product.capitalizeWords()}"),
      "MeerkatApp_RewardsInfo"
    )
  }

  companion object
}
