/*
 * Reports the pending sign-out flag. When the flag is set, it also calls setEnabled(true) on it
 * and logs the result, and if that result is false it opens the cookie policy through the
 * navigator. The value returned is always the flag as first read.
 */
package app.core.mvp

import app.di.singletons2.ToggleState
import app.navigation2.CoreNavigator
import javax.inject.Inject
import timber.log.Timber

class SignOutInProgressCheckerImpl @Inject constructor(
    private val coreNavigator: CoreNavigator,
    private val pendingSignOutDataSource: ToggleState
) : SignOutInProgressChecker {

    override fun isSigningOut(): Boolean {
        val result = pendingSignOutDataSource.isEnabled
        if (result) {
            val hasSignOutBeenTriggered = pendingSignOutDataSource.setEnabled(true)
            Timber.w("User in the process of being signed out. hasSignOutBeenTriggered: $hasSignOutBeenTriggered")
            if (!hasSignOutBeenTriggered) {
                coreNavigator.openCookiePolicy()
            }
        }
        return result
    }
}
