/*
 * The presenter reads user actions from the Observable streams and drives the screen through
 * setLoading and renderQuestion; handleError and closeResult each return a Single that gives one
 * reply.
 */
package lib.feedback.flow.ui.contract

import io.reactivex.Observable
import io.reactivex.Single
import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question

/**
 * The feedback flow's screen, as its presenter sees it.
 */
interface CustomerFeedbackView {
    fun backPressedEvents(): Observable<Unit>
    fun answerSelections(): Observable<Answer>
    fun dismissEvents(): Observable<Unit>
    fun questionSelections(): Observable<Question>
    fun toolbarClicks(): Observable<Unit>
    fun answerSubmissions(): Observable<Answer>
    /**
     * Resolves with CLOSE or RETRY, whichever the user picks for the shown error.
     */
    fun handleError(errorModel: ErrorModel): Single<ErrorAction>
    fun setLoading(show: Boolean)
    fun renderQuestion(questionFlowModel: QuestionFlowModel)
    fun closeResult(): Single<CloseResult>
}
