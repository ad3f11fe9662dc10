package com.talmetec.money.feature.customerfeedback.flow

import android.app.Activity
import app.modules.money.R
import com.talmetec.money.customerfeedback.domain.repository.FeedbackQuestionSource
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyCustomerFeedbackFlow
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackSubmittedActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question
import lib.feedback.flow.domain.validation.ValidationMessage
import lib.feedback.flow.ui.contract.CloseResult
import lib.feedback.flow.ui.contract.CustomerFeedbackView
import lib.feedback.flow.ui.contract.ErrorAction
import lib.feedback.flow.ui.contract.ErrorModel
import lib.feedback.flow.ui.contract.QuestionFlowModel

/**
 * Leads the screen through the flow's questions, loaded from its question source, one at a time. What the user
 * types is kept for its question; a blank answer is shown again with why it cannot be sent, else the flow goes on to
 * the next question, and the last question of a page sends the page's answers to the feedback service. Once the last
 * page is sent, the sent page opens in the flow's place. Back goes to the previous question; back on the first,
 * dismissing and the toolbar's action ask the screen to close. A failed load or send shows the error: retry tries
 * again, close closes the screen (a failed load) or leaves the question shown (a failed send).
 */
class CustomerFeedbackFlowPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val flow: MoneyCustomerFeedbackFlow,
    private val questionSource: FeedbackQuestionSource
) : RestaurantView {

    private val disposables = CompositeDisposable()
    private var view: CustomerFeedbackView? = null
    private var questions: List<Question> = emptyList()
    private var current = 0
    private val answers = mutableMapOf<String, Answer>()

    override fun attach(view: CustomerFeedbackView) {
        this.view = view
        disposables.addAll(
            view.answerSelections().subscribe { answers[it.questionId] = it },
            view.questionSelections().subscribe { current = questions.indexOf(it).coerceAtLeast(0) },
            view.answerSubmissions().subscribe(::submit),
            view.backPressedEvents().subscribe { back() },
            view.dismissEvents().subscribe { close() },
            view.toolbarClicks().subscribe { close() }
        )
        load()
    }

    override fun detach() {
        disposables.clear()
        view = null
    }

    private fun load() {
        val view = view ?: return
        view.setLoading(true)
        disposables.add(questionSource.questions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            questions = it
            view.setLoading(false)
            show(0, null)
        }, { failed(it, retry = ::load, close = activity::finish) }))
    }

    private fun show(index: Int, validationMessage: ValidationMessage?) {
        current = index
        val question = questions[index]
        view?.renderQuestion(QuestionFlowModel(question, answers[question.id], validationMessage))
    }

    private fun submit(answer: Answer) {
        answers[answer.questionId] = answer
        if (answer.text.isBlank()) return show(current, ValidationMessage(activity.getString(R.string.customer_feedback_answer_required)))
        val page = questions[current].page
        val next = current + 1
        if (next < questions.size && questions[next].page == page) show(next, null) else send(page, next)
    }

    private fun send(page: Int, next: Int) {
        val view = view ?: return
        view.setLoading(true)
        val pageAnswers = questions.filter { it.page == page }.mapNotNull { answers[it.id] }
        disposables.add(questionSource.submit(page, pageAnswers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            view.setLoading(false)
            if (next < questions.size) show(next, null) else completed()
        }, { failed(it, retry = { send(page, next) }, close = {}) }))
    }

    private fun completed() {
        activity.startActivity(CustomerFeedbackSubmittedActivity.createIntent(activity, flow.screenName))
        activity.finish()
    }

    private fun back() {
        if (current > 0) show(current - 1, null) else close()
    }

    private fun close() {
        val view = view ?: return
        disposables.add(view.closeResult().subscribe { result -> if (result == CloseResult.CLOSE) activity.finish() })
    }

    private fun failed(error: Throwable, retry: () -> Unit, close: () -> Unit) {
        val view = view ?: return
        view.setLoading(false)
        disposables.add(view.handleError(ErrorModel.Retryable(error)).subscribe { action ->
            if (action == ErrorAction.RETRY) retry() else close()
        })
    }
}
