/*
 * Implements visit tracking, running both calls on the default dispatcher. createVisit requests a
 * visit, extracts the visit ID from the cookies using the environment's base URL, and stores it in
 * VisitConsentStore. trackEvent maps an event to a body and posts it with the event ID as the
 * causation header.
 */
package app.domain

import android.util.Log
import com.talnemex.library.consumers.internal.common.CommonHttpException
import app.concurrency.DispatcherProvider
import app.booking.ConsumersConfiguration
import javax.inject.Inject
import kotlinx.coroutines.withContext
import mapping.VisitTrackingEventBodyMapper
import tracking.Event
import app.consent2.VisitConsentStore

/**
 * Implementation of [VisitTrackingApi].
 */
@Suppress("TooGenericExceptionCaught")
internal class VisitTrackingApiImpl @Inject constructor(
    private val service: VisitTrackingService,
    private val visitIdExtractor: VisitIdExtractor,
    private val visitTrackingApiConstants: VisitTrackingApiConstants,
    private val configuration: ConsumersConfiguration,
    private val coroutineDispatcherProvider: DispatcherProvider,
    private val secureStorage: VisitConsentStore,
    private val visitTrackingEventBodyMapper: VisitTrackingEventBodyMapper,
) : VisitTrackingApi {

    /**
     * Resolved from configuration.environment on each call; here it is only used for cookie
     * parsing in createVisit.
     */
    private fun buildBaseUrl(): String {
        return visitTrackingApiConstants.getUrlForEnvironment(configuration.environment)
    }

    @Suppress("kotlin:S6311")
    override suspend fun createVisit(): Result<String> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Errors from the request, the cookie extraction or the storage are returned as
        // Result.failure rather than thrown.
        try {
            val response = service.createVisit()

            if (!response.isSuccessful) {
                throw CommonHttpException.RequestFailureException(response.code())
            }

            val cookieValue = visitIdExtractor.extractVisitId(buildBaseUrl(), response)
            // The ID is stored before it is returned, so a storage failure gives a failure result
            // even though the visit was created.
            secureStorage.setVisitId(cookieValue)
            Result.success(cookieValue)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @Suppress("kotlin:S6311")
    override suspend fun <T : Event> trackEvent(event: T): Result<Unit> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // Unlike createVisit, exceptions from mapping or the network call are not caught and reach
        // the caller.
        val body = visitTrackingEventBodyMapper.map(event)
        val response = service.postInteraction(event.metadata.eventId, body)

        when {
            response.isSuccessful -> Result.success(Unit)
            // A rejected event is logged and treated as handled
            response.code() == HTTP_BAD_REQUEST_CODE -> {
                @Suppress("MaxLineLength")
                Log.d(
                    "VisitTrackingApi",
                    "Bad request error returned for event: $event",
                )
                // Only codes that are neither successful nor 400 give a failure; for example, 500
                // gives RequestFailureException(500).
                Result.success(Unit)
            }

            else -> Result.failure(CommonHttpException.RequestFailureException(response.code()))
        }
    }

    companion object {
        private const val HTTP_BAD_REQUEST_CODE = 400
    }
}
