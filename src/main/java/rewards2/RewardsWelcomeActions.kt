/*
 * Declares the tracking callbacks for the rewards welcome screen, most of which take the user's
 * membership status.
 */
package rewards2

import app.gson.MembershipStatus

interface RewardsWelcomeActions {
    fun trackScreenView(status: MembershipStatus)

    fun onContinueWithoutMembership(state: MembershipStatus)

    fun onSignIn(state: MembershipStatus)

    fun onVisitClicked()

    fun onClaimReward(state: MembershipStatus)

    fun onContinueClicked()
}
