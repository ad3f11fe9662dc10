package com.talmetec.questionflow.ui.screen

import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer

/**
 * The question to show and the answers already picked for it.
 */
data class QuestionModel(val question: Question, val answers: List<Answer>)
