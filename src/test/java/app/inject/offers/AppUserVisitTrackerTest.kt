/*
 * Builds AppUserVisitTracker from proxy collaborators that return one fixed value from every
 * method, and captures what it hands to VisitTracker. A single trackVisit call is made. The test
 * checks the time sent, the event's name, installation and visit ids, and that the payload copy
 * has its e-mail redacted.
 */
package app.inject.offers

import account.AuthRepository
import analytics5.Clock
import app.comparison2.ApplicationRepository
import app.comparison2.VisitIdStore
import app.core.AppInfo
import app.core2.UniqueIdProvider
import app.di.modules.NotificationDisplayer
import app.di.viewmodel.VisitTracker
import app.rewards4.StoredMembershipsProvider
import app.tracking.events.AppUserTracked
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.domain.models.VisitTrackModel
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The visit sent at start-up: one AppUserTracked event for this installation, whose tracked copy
 * has the e-mail address redacted.
 */
class AppUserVisitTrackerTest {

    /** Answers every call by method name. */
    private inline fun <reified T> answering(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun trackVisitSendsTheAppUserEvent() {
        // Each trackVisit call to the tracker appends a time and a model; single() below fails
        // unless exactly one was sent.
        val tracked = mutableListOf<Pair<OffsetDateTime, VisitTrackModel>>()
        val tracker = AppUserVisitTracker(
            applicationRepository = answering<ApplicationRepository> { "install-1" },
            userSessionRepository = answering<AuthRepository> { null },
            getStoredMembershipsBlockingInteractor = StoredMembershipsProvider(answering<RewardsRepository> { emptyList<Any>() }),
            appConfig = answering<AppInfo> { "1.0" },
            visitTracker = object : VisitTracker {
                override fun trackVisit(trackTime: OffsetDateTime, trackModel: VisitTrackModel) {
                    tracked += trackTime to trackModel
                }
            },
            sessionDataRepository = answering<VisitIdStore> { "visit-1" },
            dateTimeProvider = answering<Clock> { DateTime(2024, 1, 2, 3, 4, DateTimeZone.UTC) },
            uniqueIdProvider = answering<UniqueIdProvider> { "id-1" },
            swrveService = answering<NotificationDisplayer> { "swrve-1" },
        )

        tracker.trackVisit()

        val (time, model) = tracked.single()
        assertEquals(OffsetDateTime.parse("2024-01-02T03:04Z"), time)
        // The cast fails unless the event type is AppUserTracked.
        val event = model.eventType as AppUserTracked
        assertEquals("AppUserTracked", event.eventName)
        assertEquals("install-1", event.payload?.installationId)
        assertEquals("visit-1", event.metadata.visitId)
        // The redacted payload is a separate object from event.payload, and its emailAddress reads
        // REDACTED.
        assertEquals("REDACTED", (model.piiRedactedPayload as AppUserTracked.AppUserTrackPayload).emailAddress)
    }
}
