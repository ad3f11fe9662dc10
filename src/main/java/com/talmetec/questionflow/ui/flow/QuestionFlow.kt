package com.talmetec.questionflow.ui.flow

import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.shared.resources.R
import com.talmetec.questionflow.domain.model.ErrorEvent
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
 * and back. A question without choices asks for a text: continuing gives it as the answer (a blank one, an
 * error event).
 */
class QuestionFlow @Inject constructor() {

    private val selections = PublishSubject.create<Answer>()
    private val answers = PublishSubject.create<Answer>()
    private val backPresses = PublishSubject.create<Unit>()
    private val progress = PublishSubject.create<Progress>()
    private val errors = PublishSubject.create<ErrorEvent>()
    private var titleListener: (String) -> Unit = {}

    /**
     * Replaces what [container] shows with [question]; the choice among [answers] is picked already (a text
     * question shows the answer's text), [validationMessage] (if any) under it.
     */
    fun show(container: ViewGroup, question: Question, answers: List<Answer>, validationMessage: String? = null) {
        val context = container.context
        container.removeAllViews()
        titleListener(question.title)
        if (question.choices.isEmpty()) return showText(container, question, answers.firstOrNull(), validationMessage)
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

    private fun showText(container: ViewGroup, question: Question, answer: Answer?, validationMessage: String?) {
        val context = container.context
        val input = EditText(context).apply { setText(answer?.value) }
        val continueButton = Button(context).apply { setText(R.string.continue_cta) }
        continueButton.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) errors.onNext(ErrorEvent(question.id)) else answers.onNext(Answer(question.id, text, text))
        }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            if (validationMessage != null) addView(TextView(context).apply { text = validationMessage })
            addView(continueButton)
        })
    }

    /**
     * Shows [question] with [answer] picked (none if null).
     */
    fun showIn(container: ViewGroup, question: Question, answer: Answer?) = show(container, question, listOfNotNull(answer))

    /**
     * Shows [question] with [answer] picked (none if null) and [validationMessage] (if any).
     */
    fun showQuestion(container: ViewGroup, question: Question, answer: Answer?, validationMessage: String?) =
        show(container, question, listOfNotNull(answer), validationMessage)

    /**
     * [listener] gets the title of each question shown.
     */
    fun onTitleChanged(listener: (String) -> Unit) {
        titleListener = listener
    }

    fun handleBackPressed() = backPresses.onNext(Unit)

    fun backPressedEvents(): Observable<Unit> = backPresses

    fun selectionEvents(): Observable<Answer> = selections

    fun answerEvents(): Observable<Answer> = answers

    /**
     * A text question continued without a text.
     */
    fun errorEvents(): Observable<ErrorEvent> = errors

    /**
     * The questions submit through their answers: nothing submits apart from them.
     */
    fun submitEvents(): Observable<Unit> = Observable.never()

    /**
     * A question that loads what it shows reports it here; the choice questions show at once.
     */
    fun progressEvents(): Observable<Progress> = progress

    /**
     * Taps on an offer that a question shows beside its choices; the choice questions show none.
     */
    fun offerEvents(): Observable<OfferInfo> = Observable.never()
}
