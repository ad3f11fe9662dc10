package app.domain

import com.talnemex.library.consumers.internal.api.visittracking.model.VisitTrackingEventBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Visit tracking service for analytics.
 */
@Suppress("TooManyFunctions")
internal interface VisitTrackingService {
    /**
     * Creates a new visit. The visit ID is returned in a Set-Cookie header of the response.
     *
     * @return The raw response of the visit creation request
     */
    @GET("visitwb/create")
    @Suppress("kotlin:S6311")
    suspend fun createVisit(): Response<Unit>

    /**
     * Posts a tracking interaction.
     *
     * @param causationId Identifier for tracing the event
     * @param body Complete event data
     */
    @POST("mobile/interaction")
    @Suppress("kotlin:S6311")
    suspend fun postInteraction(@Header("ctm-causation-id") causationId: String, @Body body: VisitTrackingEventBody): Response<Unit>
}
