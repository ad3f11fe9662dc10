/*
 * Contract for recording rewards page analytics for guests or customers, covering the sign-in
 * screen and offer and product clicks.
 */
package app.di.domain

interface RewardsAnalytics {
  fun trackSignInScreen(guestOrCustomer: String)
  fun trackClaimNewReward()
  fun trackSignInOrCreateAccount()
  fun trackViewOfferDetails(
    guestOrCustomer: String,
    product: String
  )
  fun trackGoToProduct(
    guestOrCustomer: String,
    product: String
  )
}
