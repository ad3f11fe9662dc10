/*
 * Retrofit interface that asks the server for a new visit and posts interaction events with their
 * metadata as JSON.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Single

import org.joda.time.DateTime

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface VisitTrackingProxy {

    data class VisitTrackPostBody(
            val payload: com.google.gson.JsonObject,
            val metadata: Metadata) {

        /**
         * occurredAt records when the event happened and submittedAt when it was sent.
         */
        data class Metadata(
                val service: String,
                val occurredAt: DateTime,
                val correlationId: String,
                val sessionId: String,
                val eventName: String,
                val eventId: String,
                val submittedAt: DateTime)

    }

    /**
     * Response<Void> drops the body, so callers get only the status and headers from this call.
     */
    @GET("visitwb/create")
    fun newVisitId(): Single<Response<Void>>

    /**
     * The causation id goes in a header, while the correlation and session ids travel in the body
     * metadata.
     */
    @POST("mobile/interaction")
    fun track(@Header("ctm-causation-id") causationId: String,
              @Body body: VisitTrackPostBody): io.reactivex.Completable

}
