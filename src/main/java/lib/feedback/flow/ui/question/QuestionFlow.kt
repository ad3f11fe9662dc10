package lib.feedback.flow.ui.question

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.modules.money.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question
import lib.feedback.flow.domain.validation.ValidationMessage

/**
 * Shows a question in the screen's container: its title, a field for the answer (with why it cannot be sent, if
 * so), a send button and a dismiss button; and reports what the user does: each question shown (a selection),
 * the answer as it is typed, sending it, dismissing and back.
 */
class QuestionFlow @Inject constructor() {

    private val selections = PublishSubject.create<Question>()
    private val answers = PublishSubject.create<Answer>()
    private val submissions = PublishSubject.create<Answer>()
    private val dismissals = PublishSubject.create<Unit>()
    private val backPresses = PublishSubject.create<Unit>()
    private var titleListener: (String) -> Unit = {}

    fun setTitleListener(listener: (String) -> Unit) {
        titleListener = listener
    }

    /**
     * Replaces what [container] shows with [question], its field holding [answer]'s text.
     */
    fun show(container: ViewGroup, question: Question, answer: Answer?, validationMessage: ValidationMessage?) {
        val context = container.context
        container.removeAllViews()
        val field = EditText(context).apply {
            hint = question.title
            setText(answer?.text)
            error = validationMessage?.message
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) = answers.onNext(Answer(question.id, s.toString()))
            })
        }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = question.title })
            addView(field)
            addView(Button(context).apply {
                setText(R.string.customer_feedback_send)
                setOnClickListener { submissions.onNext(Answer(question.id, field.text.toString())) }
            })
            addView(Button(context).apply {
                setText(R.string.customer_feedback_dismiss)
                setOnClickListener { dismissals.onNext(Unit) }
            })
        })
        titleListener(question.title)
        selections.onNext(question)
    }

    fun onBackPressed() = backPresses.onNext(Unit)

    fun backPressedEvents(): Observable<Unit> = backPresses

    fun answerEvents(): Observable<Answer> = answers

    fun dismissEvents(): Observable<Unit> = dismissals

    fun selections(): Observable<Question> = selections

    fun submittedAnswers(): Observable<Answer> = submissions
}
