/*
 * Puts the customer's feedback text into FeedbackParams under a fixed key and submits it through
 * the injected feedback repository, as one request with fixed form values.
 */
package app.di.gateway

import app.feedback.params.FeedbackParams
import app.feedback4.FeedbackRequest
import javax.inject.Inject

class FeedbackSubmitter @Inject constructor(private val feedbackRepository: app.feedback5.FeedbackSubmitter) {

    suspend fun submitFeedback(customerFeedback: String) {
        val feedbackParams = FeedbackParams().apply {
            put("1u2zd", customerFeedback)
        }
        feedbackRepository.submitFeedback(FeedbackRequest("0TEXJ00",1,feedbackParams))

    }

    private companion object
}
