/*
 * Declares a Retrofit endpoint that POSTs a feedback request body to "responses" and completes
 * without a returned value.
 */
package app.feedback3

import app.feedback4.FeedbackRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    @POST("responses")
    fun sendFeedback(@Body feedbackRequest: FeedbackRequest): Completable
}
