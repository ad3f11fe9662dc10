/*
 * Records visit events through a session manager, gated by an event-name filter and by the
 * presence of a stored visit id, and reports failures to a separate failure handler. track returns
 * at once: it wraps the work in a Completable on the injected dispatcher, ignores its errors and
 * hands it to disposeCompletable, so callers get no result. getVisitId and sendOutstandingEvents
 * bridge suspend calls into RxJava, and updateEventNames replaces the names the nested filter
 * admits.
 */
package app.di.presenter2

import account.AuthRepository
import app.auth2.SessionManager
import app.comparison2.VisitIdStore
import app.core.util.ConfigProvider
import com.talmetec.core.domain.models.VisitTrackModel
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import consent.api.ConsentManager2
import consent.api.ConsentType
import io.reactivex.Completable
import io.reactivex.Single
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import rxschedulers.disposeCompletable
import timber.log.Timber

class VisitTrackerImpl @Inject constructor(
    private val visitTrackingConsentManager: EventNameFilter,
    private val sessionDataRepository: VisitIdStore,
    private val userSessionRepository: AuthRepository,
    private val visitTracking: SessionManager,
    private val networkInformationProvider: NetworkInformationProvider,
    private val visitTrackingFailureHandler: VisitTrackingFailureHandler,
    private val exceptionRootCauseFinder: ConfigProvider,
    private val dispatcherProvider: DispatcherProvider
) : VisitTracker {

    override fun getVisitId(): Single<String> {
        return rxSingle {
            // getOrThrow rethrows a failed refresh into the Single, and a null identity becomes an
            // IllegalStateException, so subscribers get an error rather than a null visit id.
            val identity = userSessionRepository.refreshIdentity().getOrThrow()
                ?: throw IllegalStateException("Identity should not be null")
            identity.visitId
        }
    }

    override fun track(trackTime: OffsetDateTime, trackModel: VisitTrackModel) {
        val eventName = trackModel.eventName
        // Rejected events are dropped before any id lookup; names in the configured set pass even
        // without marketing consent.
        val shouldSendEvent = visitTrackingConsentManager.shouldSendEvent(eventName)
        Timber.d("Visit tracking - Track. eventName: $eventName, shouldSendEvent: $shouldSendEvent")
        if (!shouldSendEvent) return

        // The stored visit id is only checked for presence and is not passed on; when it is null
        // nothing is tracked and an error is logged.
        val visitId = sessionDataRepository.getVisitId()
        if (visitId != null) {
            rxCompletable(dispatcherProvider.dispatcher()) {
                // The session manager reports failure as a Result rather than by throwing, so it
                // is unwrapped here, logged by its root cause and reported through the failure
                // handler.
                val throwable = visitTracking.track(trackModel.eventType).exceptionOrNull()
                if (throwable != null) {
                    val cause = exceptionRootCauseFinder.findRootCause(throwable)
                    Timber.e(cause, "Failed to track event")
                    visitTrackingFailureHandler.trackVisitFailure()
                }
            }.onErrorComplete().disposeCompletable()
        } else {
            Timber.e("Visit id was null")
        }
    }

    override fun sendOutstandingEvents(): Completable {
        return rxCompletable(dispatcherProvider.dispatcher()) {
            // When offline, the Completable finishes normally without contacting the session
            // manager, so a skipped flush looks the same as a finished one.
            if (!networkInformationProvider.isOnline) {
                Timber.e("sendOutstandingEvents: Failure - No internet")
                return@rxCompletable
            }
            Timber.d("sendOutstandingEvents: Start")
            // A failed refresh is only logged, and the Completable still completes normally.
            visitTracking.refresh().onSuccess {
                Timber.d("sendOutstandingEvents: Complete")
            }.onFailure { throwable ->
                val cause = exceptionRootCauseFinder.findRootCause(throwable)
                Timber.e("sendOutstandingEvents: Failure - $cause")
            }
        }
    }

    override suspend fun signOut() {
        visitTracking.signOut()
    }

    /**
     * Replaces rather than merges the whole set of names the filter admits regardless of consent.
     */
    fun updateEventNames(eventNames: Set<String>) {
        visitTrackingConsentManager.setEventNames(eventNames)
    }

    /**
     * Lets an event through when its name is in the configured set or marketing consent was given.
     */
    class EventNameFilter @Inject constructor(
        private val trackingConsentManager: ConsentManager2
    ) {
        /**
         * The AtomicReference lets the set be swapped while shouldSendEvent reads it; it starts
         * empty, so until names are set only marketing consent admits events.
         */
        private val eventNames: AtomicReference<Set<String>> = AtomicReference(emptySet())
        fun setEventNames(eventNames: Set<String>) {
            this.eventNames.set(eventNames)
        }

        fun shouldSendEvent(eventName: String): Boolean {
            // Set membership is checked first, so consent is queried only for names outside the
            // set.
            return eventNames.get().contains(eventName) || trackingConsentManager.hasConsent(ConsentType.MARKETING)
        }
    }
}
