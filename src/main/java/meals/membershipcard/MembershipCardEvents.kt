/*
 * Analytics hooks for one screen view and three click actions.
 */
package meals.membershipcard

interface MembershipCardEvents {
    fun onScreenViewed()

    fun onBackClicked()

    fun onSeeOfferExclusionsClicked()

    fun onTryAgainClicked()
}
