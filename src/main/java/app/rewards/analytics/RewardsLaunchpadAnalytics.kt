package app.rewards.analytics

/**
 * Events of the rewards launchpad: one per call to action and one per partner card.
 */
interface RewardsLaunchpadAnalytics {
    fun trackDismissClicked()
    fun trackLoadClicked()
    fun trackReloadClicked()
    fun trackClaimCustomerClicked()
    fun trackClaimMemberClicked()
    fun trackMealsCardClicked()
    fun trackMoviesCardClicked()
    fun trackCoffeeCardClicked()
}
