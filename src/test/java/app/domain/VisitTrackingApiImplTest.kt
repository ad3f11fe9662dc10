/*
 * Sends an event through VisitTrackingApiImpl over the tracking service that TrackingModule builds
 * on HttpClientModule's client, after StandIns.start(). The Fakes VisitConsentStore gives neutral
 * answers, and both dispatchers are IO. The test expects the call to succeed, and expects the
 * interaction VisitTracking records for the event's correlation id to carry the event id.
 */
package app.domain

import app.booking.ConsumersConfiguration
import app.booking.Environment
import app.concurrency.DispatcherProvider
import app.consent2.VisitConsentStore
import app.di11.HttpClientModule
import app.lorrabex.Fakes
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mapping.VisitTrackingEventBodyMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIns
import standin.tracking.VisitTracking
import tracking.CookieConsentCategory
import tracking.Event
import tracking.EventMetadata
import tracking.di.TrackingModule

/** Events posted, as the app posts them, to the visit tracking stand-in. */
@RunWith(RobolectricTestRunner::class)
class VisitTrackingApiImplTest {
    private val fakes = Fakes()

    @Test
    fun trackEvent_sendsTheEventsIdAsItsCausationId() = runBlocking {
        // Started before any request, so the posted event shows up in VisitTracking.interactions,
        // which the last assert reads.
        StandIns.start()
        val configuration = ConsumersConfiguration("install", "client", "sso", "secret", "scope", Environment.Development,
            Duration.ofSeconds(10), "agent")
        // The HTTP client and the API share this one VisitConsentStore, so both read the same
        // neutral answers from Fakes.
        val store = fakes.fake<VisitConsentStore>()
        val constants = VisitTrackingApiConstants()
        val service = TrackingModule.provideTrackingService(configuration, constants,
            HttpClientModule().provideHttpClient(configuration, store, null))
        // Both dispatchers are Dispatchers.IO, so no main-thread dispatcher is needed while
        // runBlocking waits.
        val dispatchers = object : DispatcherProvider {
            override val ioDispatcher = Dispatchers.IO
            override val defaultDispatcher = Dispatchers.IO
        }
        val api = VisitTrackingApiImpl(service, VisitIdExtractor(), constants, configuration, dispatchers, store,
            VisitTrackingEventBodyMapper())
        val now = Instant.now()
        // The metadata gives event id event-11 and correlation id correlation-11, the two values
        // the final assertion ties together.
        val event = object : Event("Mobile", "AppOpened", CookieConsentCategory.StrictlyNecessary, mapOf("screen" to "home"),
            EventMetadata("Mobile", "AppOpened", "event-11", "visit-11", now, now, "correlation-11")) {}

        assertTrue(api.trackEvent(event).isSuccess)
        // single requires exactly one interaction whose second part contains correlation-11, and
        // its first part must be event-11, the causation id named by the test.
        assertEquals("event-11", VisitTracking.interactions.single { "correlation-11" in it.second }.first)
    }
}
