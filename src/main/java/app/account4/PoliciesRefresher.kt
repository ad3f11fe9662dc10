/*
 * Moves the tracker's policy-acceptance tracking onto the IO dispatcher and returns its result to
 * the suspending caller.
 */
package app.account4

import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PoliciesRefresher @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val policiesInteractor: TermsAndConditionsTracker,
) {
    suspend fun refreshPolicies() =
        withContext(dispatcherProvider.io()) {
            policiesInteractor.trackPolicyAcceptance()
        }
}
