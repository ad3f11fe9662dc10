package lib.feedback.flow.domain.model.question

/**
 * What the user wrote for the question of [questionId].
 */
data class Answer(val questionId: String, val text: String)
