/*
 * Sends feedback by calling FeedbackApi.sendFeedback and suspending on the returned Rx source
 * through kotlinx-coroutines-rx2 await. An error from that source is rethrown to the coroutine
 * caller.
 */
package app.feedback2

import kotlinx.coroutines.rx2.await
import app.environment.EnvironmentConfig
import app.feedback3.FeedbackApi
import app.feedback4.FeedbackRequest
import javax.inject.Inject

class FeedbackRepositoryImpl @Inject constructor(
    private val feedbackProxy: FeedbackApi,
    private val feedbackMapper: EnvironmentConfig
) : FeedbackRepository {
    override suspend fun submitFeedback(feedbackRequest: FeedbackRequest) {
        feedbackProxy.sendFeedback(feedbackRequest).await()
    }
}
