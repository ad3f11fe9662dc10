/*
 * Suspending contract for sending one FeedbackRequest, implemented by FeedbackRepositoryImpl.
 */
package app.feedback2

import app.feedback4.FeedbackRequest

interface FeedbackRepository {
    suspend fun submitFeedback(feedbackRequest: FeedbackRequest)
}
