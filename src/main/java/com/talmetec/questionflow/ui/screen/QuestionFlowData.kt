package com.talmetec.questionflow.ui.screen

import com.talmetec.questionflow.domain.model.answer.Answer
import java.io.Serializable

/**
 * Where a flow stands: the answers given so far, in the order of the questions.
 */
data class QuestionFlowData(val answers: List<Answer>) : Serializable {
    companion object {
        const val KEY = "questionFlowData"
    }
}
