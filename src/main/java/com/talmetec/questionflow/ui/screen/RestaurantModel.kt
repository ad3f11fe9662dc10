/*
 * The presenter drives the screen through its show and set calls, and subscribes to its event
 * streams for submit, retry, back, selections, answers and progress.
 */
package com.talmetec.questionflow.ui.screen

import com.talmetec.questionflow.domain.model.Progress
import com.talmetec.questionflow.domain.model.answer.Answer
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The screen of a question flow, as its presenter sees it.
 */
interface RestaurantModel {
    fun loadQuestionModel(): Single<QuestionFlowData>
    fun showQuestion(questionFlowModel: QuestionModel)
    fun submitEvents(): Observable<Unit>
    fun retryEvents(): Observable<Unit>
    fun setProgressVisible(shouldShow: Boolean)
    fun backPressedEvents(): Observable<Unit>
    fun selectionEvents(): Observable<Answer>
    fun answerEvents(): Observable<Answer>
    fun progressEvents(): Observable<Progress>
    /**
     * The Single emits the action the user picks in answer to the error shown.
     */
    fun showErrorModel(errorModel: ErrorModel): Single<ErrorAction>
}
