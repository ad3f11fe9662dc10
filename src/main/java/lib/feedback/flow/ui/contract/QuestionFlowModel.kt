package lib.feedback.flow.ui.contract

import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question
import lib.feedback.flow.domain.validation.ValidationMessage

/**
 * The question to show, what the user wrote for it so far and why that cannot be sent (none if it can).
 */
data class QuestionFlowModel(val question: Question, val answer: Answer?, val validationMessage: ValidationMessage?)
