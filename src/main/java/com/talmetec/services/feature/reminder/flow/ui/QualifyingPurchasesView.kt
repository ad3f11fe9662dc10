/*
 * Connects the reminder flow screen to ReminderFlowPresenter. The presenter pushes question
 * models, the loading state and closing through the show and set calls. It subscribes to every
 * event stream once in attachView and disposes of them on detach.
 */
package com.talmetec.services.feature.reminder.flow.ui

import com.talmetec.questionflow.domain.model.ErrorEvent
import com.talmetec.questionflow.domain.model.Progress
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questionflow.ui.screen.ErrorAction
import com.talmetec.questionflow.ui.screen.ErrorModel
import com.talmetec.questionflow.ui.screen.QuestionFlowData
import com.talmetec.questionflow.ui.screen.QuestionModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The reminder flow's screen, as its presenter sees it.
 */
interface QualifyingPurchasesView {
    fun loadFlowModel(): Single<QuestionFlowData>
    fun showFlowModel(questionFlowModel: QuestionModel)
    fun setLoading(show: Boolean)
    /**
     * Emits the action chosen on the error. The presenter retries on RETRY and closes the flow on
     * any other action.
     */
    fun showError(errorModel: ErrorModel): Single<ErrorAction>
    fun closeFlow()
    fun answerEvents(): Observable<Answer>
    fun answerSelections(): Observable<Answer>
    fun submitEvents(): Observable<Unit>
    fun errorEvents(): Observable<ErrorEvent>
    fun backPressedEvents(): Observable<Unit>
    fun navigationClicks(): Observable<Unit>
    fun progressEvents(): Observable<Progress>
}
