package com.talmetec.questionflow.ui.screen

import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer

/**
 * The question to show, the answers already picked for it, what its last answer lacked (if anything) and how far
 * the flow has come (0 to 1).
 */
data class QuestionModel(val question: Question, val answers: List<Answer>, val validationErrorMessage: String? = null, val progress: Float = 0f)
