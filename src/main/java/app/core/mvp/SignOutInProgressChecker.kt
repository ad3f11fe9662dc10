/*
 * Contract for reporting whether a sign-out is in progress right now.
 */
package app.core.mvp

interface SignOutInProgressChecker {
    fun isSigningOut(): Boolean
}
