/*
 * Analytics calls for the sign-in option screen: one screen view and four button clicks.
 */
package signin.tracking

interface SignInOptionTracker {
    fun trackScreenView()
    fun trackGuestClick()
    fun trackSignInClick()
    fun trackTsAndCsClick()
    fun trackCreateAccountClick()
}
