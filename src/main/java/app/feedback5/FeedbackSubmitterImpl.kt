/*
 * Implements feedback submission by handing each request unchanged to the injected repository and
 * suspending until that call returns.
 */
package app.feedback5

import app.feedback2.FeedbackRepository
import app.feedback4.FeedbackRequest
import javax.inject.Inject

class FeedbackSubmitterImpl @Inject constructor(private val feedbackClient: FeedbackRepository) : FeedbackSubmitter {
    override suspend fun submitFeedback(feedbackRequest: FeedbackRequest) {
        feedbackClient.submitFeedback(feedbackRequest)
    }
}
