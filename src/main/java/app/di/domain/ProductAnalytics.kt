/*
 * Contract for recording product page screen views and the click events on that page.
 */
package app.di.domain

interface ProductAnalytics {
  fun trackScreenView(analyticsName: String)
  fun trackGoToProduct(product: String)
  fun trackClaimNewReward(product: String)
  fun trackRevealOrView(product: String, revealOrView: String)
  fun trackViewOfferDetails(product: String)
}
