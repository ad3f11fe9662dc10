package com.talmetec.questionflow.ui.screen

import android.app.Activity
import android.content.Intent
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.answer.Answer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Leads the screen through [questions] one at a time: it loads where the flow stands, shows the first
 * question not answered yet (with what was picked for it), goes to the next on each answer and to the
 * previous on back (back on the first question closes the screen). When every question is answered (or the
 * screen submits), the screen closes with RESULT_OK and the answers as [QuestionFlowData] under its KEY.
 * A failed load shows an error: retry loads again, close closes the screen.
 */
class QuestionFlowPresenter @Inject constructor(
    private val activity: Activity,
    private val questions: List<@JvmSuppressWildcards Question>
) {
    private val disposables = CompositeDisposable()
    private var view: RestaurantModel? = null
    private val answers = mutableListOf<Answer>()
    /** What was picked for a question and not yet answered (a pick, or an answer that back went past): shown picked when it comes again. */
    private val pending = mutableMapOf<String, Answer>()

    fun attachView(view: RestaurantModel) {
        this.view = view
        disposables.add(view.answerEvents().subscribe { answer(it) })
        disposables.add(view.selectionEvents().subscribe { pending[it.questionId] = it })
        disposables.add(view.backPressedEvents().subscribe { back() })
        disposables.add(view.submitEvents().subscribe { complete() })
        disposables.add(view.retryEvents().subscribe { load() })
        disposables.add(view.progressEvents().subscribe { view.setProgressVisible(it.visible) })
        load()
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    private fun load() {
        val view = view ?: return
        view.setProgressVisible(true)
        disposables.add(view.loadQuestionModel().observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            answers.clear()
            answers.addAll(data.answers.take(questions.size))
            showCurrent()
        }, { error ->
            view.setProgressVisible(false)
            disposables.add(view.showErrorModel(ErrorModel.Other(error)).subscribe { action ->
                if (action == ErrorAction.RETRY) load() else activity.finish()
            })
        }))
    }

    private fun showCurrent() {
        if (answers.size == questions.size) return complete()
        val question = questions[answers.size]
        view?.showQuestion(QuestionModel(question, listOfNotNull(pending[question.id])))
    }

    private fun answer(answer: Answer) {
        answers.add(answer)
        pending.remove(answer.questionId)
        keep()
        showCurrent()
    }

    private fun back() {
        if (answers.isEmpty()) return activity.finish()
        val last = answers.removeAt(answers.size - 1)
        pending[last.questionId] = last
        keep()
        showCurrent()
    }

    private fun keep() {
        activity.intent.putExtra(QuestionFlowData.KEY, QuestionFlowData(ArrayList(answers)))
    }

    private fun complete() {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(QuestionFlowData.KEY, QuestionFlowData(ArrayList(answers))))
        activity.finish()
    }
}
