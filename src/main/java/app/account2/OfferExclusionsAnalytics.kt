/*
 * Analytics contract for the offer-exclusions screen, keyed by restaurant name and id.
 */
package app.account2

interface OfferExclusionsAnalytics {
    fun trackScreenView(restaurantName: String, restaurantId: String)

    fun trackCloseClick(restaurantName: String, restaurantId: String)
}
