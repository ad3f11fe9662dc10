/*
 * Destinations the home screen can ask for; RewardsHomeViewModel turns each one into an analytics
 * event followed by a navigator call.
 */
package app.rewards.launchpad

import android.os.Bundle

sealed class HomeNavigation {
    /**
     * The Bundle defaults to null and RewardsHomeViewModel forwards it unchanged to the navigator.
     */
    data class MealsCardClick(val args: Bundle? = null) : HomeNavigation()
    data class MoviesCardClick(val args: Bundle? = null) : HomeNavigation()
    object Faq : HomeNavigation()
    object Help : HomeNavigation()
    object Profile : HomeNavigation()
    object Terms : HomeNavigation()
    object Settings : HomeNavigation()
    object Home : HomeNavigation()
    object Offers : HomeNavigation()
    object Rewards : HomeNavigation()
    /**
     * Customer and member claims are separate objects so each can log its own event and open its
     * own external link type.
     */
    object ClaimNewRewardCustomer : HomeNavigation()
    object ClaimNewRewardMember : HomeNavigation()
}
