package com.talmetec.money.feature.customerfeedback.flow.model

import java.io.Serializable
import lib.feedback.flow.domain.model.question.Question

/**
 * The feedback flow a money screen starts; it travels to CustomerFeedbackFlowActivity as an extra. Its answers go
 * to the feedback service's [collector], page by page; [screenName] names the sent page it ends on.
 */
interface MoneyCustomerFeedbackFlow : Serializable {
    val collector: String
    val questions: List<Question>
    val screenName: String
}
