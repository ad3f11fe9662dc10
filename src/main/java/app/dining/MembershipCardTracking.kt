/*
 * Defines the analytics calls the membership card screen makes, one per button press, tab change
 * or shown state; MembershipCardTracker implements it by sending tracking events.
 */
package app.dining

import app.discovery.RestaurantCompact
import membercard.MembershipUiState.MembershipPage

interface MembershipCardTracking {

  //view tracking
  fun trackCardScreenView()

  fun trackHowToUse()

  fun trackHelpAndSupport()

  fun trackCloseCta()

  fun trackCloseCtaHowToUse()

  fun trackFailedRetryCode(restaurantId: String, restaurantName: String)

  fun trackNotValidDay(restaurantId: String, restaurantName: String)

  fun trackQrIssued(restaurantId: String, restaurantName: String)

  /**
   * userEmailAddress and storedRestaurant may be null; in MembershipCardTracker a null restaurant
   * leaves the restaurant fields empty and skips the CardShown event.
   */
  fun trackCardRevealed(
    accountId: String,
    membershipId: String,
    memberNumber: String,
    numberOfDiners: Int,
    userEmailAddress: String?,
    storedRestaurant: RestaurantCompact?,
  )

  fun trackQrOffline()

  fun trackHowToUseQrCodeHelp()

  fun trackViewOfferDetails()

  fun trackOfflineRetryCode(restaurantId: String, restaurantName: String)

  fun trackQrError()

  fun trackHowToUseQrCode()

  fun trackHowToUseQrCodeClose()

  fun trackTabSelected(tabType: MembershipPage)

  fun trackGetCode(restaurantId: String, restaurantName: String)

  fun trackLimitExceeded(restaurantId: String, restaurantName: String)
}
