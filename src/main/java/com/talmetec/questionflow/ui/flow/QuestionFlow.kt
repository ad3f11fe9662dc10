package com.talmetec.questionflow.ui.flow

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.shared.resources.R
import com.talmetec.questionflow.domain.model.Progress
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questions.domain.model.OfferInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Shows a question in the screen's container, its choices as a list of which one is picked and a continue
 * button, and reports what the user does: picking a choice (a selection), continuing with it (the answer)
 * and back.
 */
class QuestionFlow @Inject constructor() {

    private val selections = PublishSubject.create<Answer>()
    private val answers = PublishSubject.create<Answer>()
    private val backPresses = PublishSubject.create<Unit>()
    private val progress = PublishSubject.create<Progress>()

    /**
     * Replaces what [container] shows with [question]; the choice among [answers] is picked already.
     */
    fun show(container: ViewGroup, question: Question, answers: List<Answer>) {
        val context = container.context
        container.removeAllViews()
        val choices = RadioGroup(context)
        val continueButton = Button(context).apply { setText(R.string.continue_cta) }
        question.choices.forEach { choice ->
            choices.addView(RadioButton(context).apply {
                id = ViewGroup.generateViewId()
                text = choice.label
                isChecked = choice in answers
                setOnClickListener {
                    continueButton.isEnabled = true
                    selections.onNext(choice)
                }
            })
        }
        continueButton.isEnabled = question.choices.any { it in answers }
        continueButton.setOnClickListener {
            val picked = (0 until choices.childCount).first { (choices.getChildAt(it) as RadioButton).isChecked }
            this.answers.onNext(question.choices[picked])
        }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(choices)
            addView(continueButton)
        })
    }

    /**
     * Shows [question] with [answer] picked (none if null).
     */
    fun showIn(container: ViewGroup, question: Question, answer: Answer?) = show(container, question, listOfNotNull(answer))

    fun handleBackPressed() = backPresses.onNext(Unit)

    fun backPressedEvents(): Observable<Unit> = backPresses

    fun selectionEvents(): Observable<Answer> = selections

    fun answerEvents(): Observable<Answer> = answers

    /**
     * A question that loads what it shows reports it here; the choice questions show at once.
     */
    fun progressEvents(): Observable<Progress> = progress

    /**
     * Taps on an offer that a question shows beside its choices; the choice questions show none.
     */
    fun offerEvents(): Observable<OfferInfo> = Observable.never()
}
