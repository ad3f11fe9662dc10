/*
 * Reads the customer feedback flow's questions from the injected flow and turns each page of
 * answers into one request sent to the flow's collector.
 */
package com.talmetec.money.customerfeedback.domain.repository

import app.feedback.params.FeedbackParams
import app.feedback4.FeedbackRequest
import com.talmetec.money.customerfeedback.domain.network.proxy.FeedbackProxy
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyCustomerFeedbackFlow
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question

/**
 * The feedback flow's questions, and where its answers go: each page's answers are posted through [FeedbackProxy]
 * to the flow's collector.
 */
class FeedbackQuestionSource @Inject constructor(
    private val flow: MoneyCustomerFeedbackFlow,
    private val feedbackProxy: FeedbackProxy
) {
    /**
     * fromCallable reads flow.questions only when a subscriber subscribes and emits it as one
     * value; an exception becomes an error.
     */
    fun questions(): Single<List<Question>> = Single.fromCallable { flow.questions }

    /**
     * Each answer's text is put under its question id, and the Completable returned is the proxy
     * call itself.
     */
    fun submit(page: Int, answers: List<Answer>): Completable = feedbackProxy.submitFeedback(
        FeedbackRequest(flow.collector, page, FeedbackParams().apply { answers.forEach { put(it.questionId, it.text) } })
    )
}
