/*
 * Closed set of startup destinations. Each one fixes three flags: whether a user session exists,
 * whether the screen is terminal and whether analytics are allowed.
 */
package app.startup3

import app.gson.MembershipStatus

sealed class StartupNavigationTarget(
    val hasUserSession: Boolean,
    val isTerminalScreen: Boolean,
    val allowsAnalytics: Boolean
) {
    object SignInTarget : StartupNavigationTarget(
        hasUserSession = false,
        isTerminalScreen = true,
        allowsAnalytics = false
    )

    object SignUpTarget : StartupNavigationTarget(
        hasUserSession = true,
        isTerminalScreen = false,
        allowsAnalytics = true
    )

    object ForceUpgrade : StartupNavigationTarget(
        hasUserSession = false,
        isTerminalScreen = true,
        allowsAnalytics = true
    )

    /**
     * Every SessionTarget is non-terminal and allows analytics, and all four subtypes pass
     * hasUserSession = false.
     */
    sealed class SessionTarget(hasUserSession: Boolean) : StartupNavigationTarget(
        hasUserSession = hasUserSession,
        isTerminalScreen = false,
        allowsAnalytics = true
    ) {
        object ContinueTarget : SessionTarget(hasUserSession = false)
        object ShowRegistrationTarget : SessionTarget(hasUserSession = false)
        object ShowLoginTarget : SessionTarget(hasUserSession = false)
        /**
         * The constructor is internal to the module. Because postSignInStatus is a var in a data
         * class, changing it changes equals and hashCode.
         */
        data class PostSignIn internal constructor(
            var postSignInStatus: MembershipStatus
        ) : SessionTarget(hasUserSession = false)
    }
}
