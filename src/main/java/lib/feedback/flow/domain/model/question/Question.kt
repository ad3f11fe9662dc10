package lib.feedback.flow.domain.model.question

import java.io.Serializable

/**
 * A question of a feedback flow, answered in the user's own words: its id in the survey, the survey page it is
 * sent with and its title.
 */
data class Question(val id: String, val page: Int, val title: String) : Serializable
