/*
 * Declares one Retrofit call that POSTs a feedback request as the body to responses and completes
 * without a payload.
 */
package com.talmetec.money.customerfeedback.domain.network.proxy

import app.feedback4.FeedbackRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackProxy {
    @POST("responses")
    fun submitFeedback(@Body feedbackRequest: FeedbackRequest) : Completable
}
