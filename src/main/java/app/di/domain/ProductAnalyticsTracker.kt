/*
 * Sends product page analytics: a screen view, then onClick events whose category and action names
 * are built from the product name. trackScreenView must run first, because it sets the screen name
 * that every click event sends. Calling a click method before it throws
 * UninitializedPropertyAccessException from the lateinit field.
 */
package app.di.domain

import analytics.tracking2.Analytics
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import javax.inject.Inject
import viewtext.capitalizeWords

class ProductAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker, private val screenViewTracker: ScreenViewTracker): ProductAnalytics {
  private lateinit var screenName: String

  /**
   * Same template as screenNameFor, so passing the same string to both yields the same name.
   */
  private fun productPageName(product: String) = "MeerkatApp_${product.capitalizeWords()}Info"

  private fun screenNameFor(analyticsName: String) = "MeerkatApp_${analyticsName.capitalizeWords()}Info"

  override fun trackScreenView(analyticsName: String) {
    this.screenName = screenNameFor(analyticsName)
    screenViewTracker.trackScreenView(this.screenName)
  }

  /**
   * The action joins the page name with GoTo plus the capitalized product. The last argument is
   * the screen name from the most recent trackScreenView.
   */
  override fun trackGoToProduct(product: String) {
    Analytics.sendEvent(
      analyticsTracker,
      productPageName(product),
      "onClick",
      AnalyticsHelper.joinEventParts(productPageName(product), "GoTo${product.capitalizeWords()}"), this.screenName
    )
  }

  override fun trackClaimNewReward(product: String) {
    Analytics.sendEvent(
      analyticsTracker,
      productPageName(product),
      "onClick",
      AnalyticsHelper.joinEventParts(productPageName(product), "ClaimANewReward"), this.screenName
    )
  }

  override fun trackRevealOrView(product: String, revealOrView: String) {
    Analytics.sendEvent(
      analyticsTracker,
      productPageName(product),
      "onClick",
      AnalyticsHelper.joinEventParts(productPageName(product), revealOrView), this.screenName
    )
  }

  override fun trackViewOfferDetails(product: String) {
    Analytics.sendEvent(
      analyticsTracker,
      productPageName(product),
      "onClick",
      AnalyticsHelper.joinEventParts(productPageName(product), "ViewOfferDetails"), this.screenName
    )
  }
}
