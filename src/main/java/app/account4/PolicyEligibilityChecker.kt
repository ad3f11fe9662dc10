/*
 * Decides on the IO dispatcher whether terms and conditions should be shown during startup
 * navigation.
 */
package app.account4

import concurrency.DispatcherProvider
import app.startup3.StartupNavigationTarget
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PolicyEligibilityChecker @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val policiesInteractor: TermsAndConditionsTracker
) {
    suspend fun isEligible(target: StartupNavigationTarget): Boolean {
        return withContext(dispatcherProvider.io()) {
            // The && chain short-circuits: the tracker is queried only for non-terminal targets
            // that have a user session.
            !target.isTerminalScreen && target.hasUserSession && policiesInteractor.shouldShowTermsAndConditions()
        }
    }
}
