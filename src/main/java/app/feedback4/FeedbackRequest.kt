package app.feedback4

import i40.FeedbackParams
import j40.JsonPrefix

/**
 * The fields are private, so values are set only through the constructor.
 */
data class FeedbackRequest(
    @JsonPrefix("collector") private val collectorId: String,
    private val page: Int,
    private val answers: FeedbackParams
)
