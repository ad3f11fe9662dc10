/*
 * Sends analytics for the rewards welcome screen, using ScreenViewTracker for screen views and
 * AnalyticsTracker.sendEvent for clicks. Each method that takes a status turns the
 * MembershipStatus into a category string, which serves as the event's screen name and as the
 * first part of the label built by AnalyticsHelper.buildLabel. The two methods without a status
 * always report under a fixed category: the expired-member one for the visit click and the
 * valid-member one for continue.
 */
package rewards2

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import app.analytics3.AnalyticsHelper
import app.gson.MembershipStatus
import javax.inject.Inject

class RewardsWelcomeActionsImpl @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker,
) : RewardsWelcomeActions {
    /**
     * Each of the four statuses has its own category. The when is exhaustive, so a new status must
     * be added here and in each matching block below.
     */
    override fun trackScreenView(status: MembershipStatus) {
        val category = when (status) {
            MembershipStatus.CUSTOMER -> "MeerkatApp_RewardsWelcome_Customer"
            MembershipStatus.GUEST -> "MeerkatApp_RewardsWelcome_Guest"
            MembershipStatus.EXPIRED_MEMBER -> "MeerkatApp_RewardsWelcome_MemberExpired"
            MembershipStatus.VALID_MEMBER -> "MeerkatApp_RewardsWelcome_Member"
        }
        screenViewTracker.trackScreenView(category)
    }

    /**
     * For example, a GUEST tap sends the Guest category as both category and screen name, with
     * action onClick and a label built from that category and ContinueWithoutMembership.
     */
    override fun onContinueWithoutMembership(state: MembershipStatus) {
        val category = when (state) {
            MembershipStatus.CUSTOMER -> "MeerkatApp_RewardsWelcome_Customer"
            MembershipStatus.GUEST -> "MeerkatApp_RewardsWelcome_Guest"
            MembershipStatus.EXPIRED_MEMBER -> "MeerkatApp_RewardsWelcome_MemberExpired"
            MembershipStatus.VALID_MEMBER -> "MeerkatApp_RewardsWelcome_Member"
        }
        tracker.sendEvent(
            category = category,
            action = "onClick",
            label = AnalyticsHelper.buildLabel(category, "ContinueWithoutMembership"),
            screenName = category,
        )
    }

    /**
     * Any status other than CUSTOMER or GUEST throws IllegalArgumentException before an event is
     * sent, so callers must invoke this only for those two statuses.
     */
    override fun onSignIn(state: MembershipStatus) {
        // Signing in is only offered to customers and guests
        val label = when (state) {
            MembershipStatus.CUSTOMER -> "SignInWithAnotherAccount"
            MembershipStatus.GUEST -> "ReturntoSignIn"
            else -> throw IllegalArgumentException()
        }
        val category = when (state) {
            MembershipStatus.CUSTOMER -> "MeerkatApp_RewardsWelcome_Customer"
            MembershipStatus.GUEST -> "MeerkatApp_RewardsWelcome_Guest"
            MembershipStatus.EXPIRED_MEMBER -> "MeerkatApp_RewardsWelcome_MemberExpired"
            MembershipStatus.VALID_MEMBER -> "MeerkatApp_RewardsWelcome_Member"
        }
        tracker.sendEvent(
            category,
            "onClick",
            AnalyticsHelper.buildLabel(category, label),
            category,
        )
    }

    /**
     * This event does not depend on status and is always reported under the expired-member
     * category.
     */
    override fun onVisitClicked() {
        tracker.sendEvent(
            "MeerkatApp_RewardsWelcome_MemberExpired",
            "onClick",
            AnalyticsHelper.buildLabel("MeerkatApp_RewardsWelcome_MemberExpired", "VisitExampleCorp"),
            "MeerkatApp_RewardsWelcome_MemberExpired",
        )
    }

    /**
     * The label combines the status category with ClaimReward, so a VALID_MEMBER tap is recorded
     * under the Member category.
     */
    override fun onClaimReward(state: MembershipStatus) {
        val category = when (state) {
            MembershipStatus.CUSTOMER -> "MeerkatApp_RewardsWelcome_Customer"
            MembershipStatus.GUEST -> "MeerkatApp_RewardsWelcome_Guest"
            MembershipStatus.EXPIRED_MEMBER -> "MeerkatApp_RewardsWelcome_MemberExpired"
            MembershipStatus.VALID_MEMBER -> "MeerkatApp_RewardsWelcome_Member"
        }
        tracker.sendEvent(
            category,
            "onClick",
            AnalyticsHelper.buildLabel(category, "ClaimReward"),
            category,
        )
    }

    /**
     * This event is always reported under the valid-member category with a Continue label,
     * whatever the user's actual status is.
     */
    override fun onContinueClicked() {
        tracker.sendEvent(
            "MeerkatApp_RewardsWelcome_Member",
            "onClick",
            AnalyticsHelper.buildLabel("MeerkatApp_RewardsWelcome_Member", "Continue"),
            "MeerkatApp_RewardsWelcome_Member",
        )
    }
}
