package com.talmetec.services.feature.autocheck.edit.ui

import com.talmetec.base.ui.error.message.ErrorMessageType
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer

/**
 * The edit screen's question: loading, shown (with the current answer, if any), or failed.
 */
sealed class RestaurantView {
    object Loading : RestaurantView()
    data class Content(val question: Question, val answer: Answer?) : RestaurantView()
    data class Error(val errorType: ErrorMessageType) : RestaurantView()
}
