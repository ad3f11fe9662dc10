/*
 * Declares a suspending contract for sending one feedback request.
 */
package app.feedback5

import app.feedback4.FeedbackRequest

interface FeedbackSubmitter {
    suspend fun submitFeedback(feedbackRequest: FeedbackRequest)
}
