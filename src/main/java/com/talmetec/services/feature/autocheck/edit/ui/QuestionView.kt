/*
 * EditPreferencePresenter sets the question with setLoadViewState, marks Done with
 * setCreateViewState before finishing, and listens to answers and back presses.
 */
package com.talmetec.services.feature.autocheck.edit.ui

import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questions.domain.model.OfferInfo
import io.reactivex.Observable

interface QuestionView {
    fun setLoadViewState(loadViewState: RestaurantView)
    fun setCreateViewState(createViewState: MotResponse)
    fun answerEvents(): Observable<Answer>
    fun offerEvents(): Observable<OfferInfo>
    fun backPressedEvents(): Observable<Unit>
}
