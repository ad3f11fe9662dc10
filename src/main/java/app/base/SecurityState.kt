/*
 * Closed set of security settings for a screen. StandardState allows deep links, RestrictedState
 * blocks them, and CustomState takes both flags from its constructor. Neither fixed object allows
 * clearing a pending sign-out.
 */
package app.base

sealed class SecurityState {

    abstract fun allowsDeepLinks(): Boolean
    abstract fun canClearPendingSignOut(): Boolean

    object StandardState : SecurityState() {
        private const val allowDeepLinks = true
        private const val canClearPendingSignOut = false

        override fun allowsDeepLinks() = allowDeepLinks

        override fun canClearPendingSignOut() = canClearPendingSignOut
    }

    object RestrictedState : SecurityState() {
        private const val allowDeepLinks = false
        private const val canClearPendingSignOut = false

        override fun allowsDeepLinks() = allowDeepLinks

        override fun canClearPendingSignOut() = canClearPendingSignOut
    }

    /**
     * For combinations the two objects don't cover, for example CustomState(false, true) blocks
     * deep links but allows clearing.
     */
    class CustomState(private val allowDeepLinks: Boolean, private val canClearPendingSignOut: Boolean) : SecurityState() {

        override fun allowsDeepLinks() = allowDeepLinks

        override fun canClearPendingSignOut() = canClearPendingSignOut
    }
}
