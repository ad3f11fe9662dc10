/*
 * Starts the A/B testing integration at most once per instance. The first initialise call claims
 * an atomic flag. If marketing consent and the flag_target toggle both allow it, the call then
 * resets Adobe, fetches a token, gathers contract names and hands both to the A/B test service.
 * Only a failed Result from that service is logged; other errors propagate to the caller.
 */
package app.consent4

import app.adobe2.AdobeRepository
import app.comparison2.AbTestService
import app.firebase.tracking.FirebaseEventsTracker
import app.startup2.StartupProvider
import consent.api.ConsentType
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class AbTestTrackingInitialiser @Inject constructor(
    private val permissionChecker: PermissionChecker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val abTestingRepository: AbTestService,
    private val adobeManager: AdobeRepository,
    private val contractCollectionProvider: StartupProvider,
) : AbTestInitialiser {
    /**
     * The flag is claimed before any work is done, so a call that returns early for lack of
     * consent, or that throws, still blocks every later attempt on this instance.
     */
    private val started = AtomicBoolean(false)

    override suspend fun initialise() {
        if (!started.getAndSet(true)) {
            initialiseAbTesting()
        }
    }

    private suspend fun initialiseAbTesting() {
        Timber.d("Initializing AbTest tracking services")
        initialiseAdobeTarget()
    }

    private suspend fun initialiseAdobeTarget() {
        if (!permissionChecker.isIntegrationPermitted(
                "flag_target",
                ConsentType.MARKETING,
            )
        ) {
            return
        }

        Timber.d("Attempting to initialise Adobe Target")
        adobeManager.resetAdobe()

        // Suspends until the token source emits. An error here escapes initialise and never
        // reaches the logError below.
        val token = adobeManager.fetchToken().await()
        val contracts =
            contractCollectionProvider.getInitialiser().collectNames()

        val result = abTestingRepository.initialise(token, contracts)

        result.onFailure { error ->
            firebaseEventsTracker.logError("TargetMeerkat initialisation failed", error)
        }
    }
}
