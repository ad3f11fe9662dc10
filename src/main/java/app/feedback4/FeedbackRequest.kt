/*
 * Gson payload for feedback; collectorId is serialized under the key "collector", alongside page
 * and answers.
 */
package app.feedback4

import app.feedback.params.FeedbackParams
import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("collector") private val collectorId: String,
    private val page: Int,
    private val answers: FeedbackParams
)
