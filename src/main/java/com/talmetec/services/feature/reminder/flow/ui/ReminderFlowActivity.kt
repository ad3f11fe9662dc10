/*
 * Hosts a reminder question flow. Injection supplies a presenter and a QuestionFlow, and
 * onCreateContent binds the views before attaching the presenter with the ReminderFlow read from
 * the launch intent. Most view methods pass QuestionFlow's event streams to the presenter. The
 * presenter then drives the screen through showFlowModel, setLoading and showError. The intent
 * must carry a serializable ReminderFlow extra, or injection, menu creation and attachment all
 * throw.
 */
package com.talmetec.services.feature.reminder.flow.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.talmetec.questionflow.domain.model.Progress as ProgressEvent
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.domain.model.ErrorEvent
import com.talmetec.questionflow.ui.screen.ErrorAction
import com.talmetec.questionflow.ui.screen.ErrorModel
import com.talmetec.questionflow.ui.screen.QuestionFlowData as FlowModel
import com.talmetec.questionflow.ui.screen.extensions.initialData
import com.talmetec.questionflow.ui.screen.QuestionModel as QuestionFlowModel
import com.talmetec.questionflow.ui.flow.QuestionFlow
import app.shared.reminders.feature.flow.di.module.ReminderFlowModule
import app.shared.resources.R
import melnorex.ActivityModule
import app.core.util.AnalyticsEvents as Do
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading
import com.talmetec.core.ui.extensions.setupToolbar
import com.talmetec.core.ui.rx.menuItemClickEvents
import com.talmetec.core.ui.widget.SimpleProgressBar
import com.talmetec.services.domain.dagger.RemindersComponent
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ReminderFlowActivity : BaseActivity(), QualifyingPurchasesView {

    /**
     * Assigned only in onCreateContent, so reading any of these views before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var questionContent: FrameLayout
    private lateinit var flowProgressBar: SimpleProgressBar

    @Inject
    lateinit var presenter: ReminderFlowPresenter

    @Inject
    lateinit var questionFlow: QuestionFlow

    /**
     * Hides loading first so a spinner left by setLoading(true) does not stay over the newly
     * rendered question; the progress value is passed to the bar unchanged.
     */
    private fun showQuestion(question: Question, answer: Answer?, validationErrorMessage: String?, progress: Float) {
        hideLoading()
        questionFlow.showQuestion(questionContent, question, answer, validationErrorMessage)
        title = question.title
        flowProgressBar.setProgress(progress)
    }

    override fun backPressedEvents(): Observable<Unit> = questionFlow.backPressedEvents()

    /**
     * finishAffinity closes this activity and the activities below it that share its task
     * affinity, not just this screen.
     */
    override fun closeFlow() = finishAffinity()

    override fun answerEvents(): Observable<Answer> = questionFlow.answerEvents()

    override fun loadFlowModel(): Single<FlowModel> = initialData(this)

    /**
     * The Single succeeds only when the user leaves the dialog, emitting CLOSE or RETRY, so the
     * presenter waits on the user's choice.
     */
    override fun showError(errorModel: ErrorModel): Single<ErrorAction> = Single.create { emitter ->
        Do exhaustive when (errorModel) {
            is ErrorModel.Message -> AlertDialog.Builder(this).apply {
                setMessage(errorModel.message)
                setPositiveButton(R.string.ok, DismissClickListener)
                // Emitting from the dismiss listener rather than the button means a dismissal by
                // the OK button or by back also yields CLOSE.
                setOnDismissListener { emitter.onSuccess(ErrorAction.CLOSE) }
            }.show()

            is ErrorModel.Other -> showErrorMessage(getString(R.string.error_message, errorModel.error.javaClass.simpleName)) {
                onClose { emitter.onSuccess(ErrorAction.CLOSE) }
                onRetry { emitter.onSuccess(ErrorAction.RETRY) }
            }
        }
    }

    override fun submitEvents(): Observable<Unit> = questionFlow.submitEvents()

    override fun setLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Emits only when the ic_cross item is clicked. That item is inflated only for Cancellation
     * flows, so other flows never emit here.
     */
    override fun navigationClicks(): Observable<Unit> = toolbar.menuItemClickEvents(R.id.ic_cross, Unit)

    /**
     * Back is routed through the question flow instead of finishing the activity, and it reaches
     * the presenter via backPressedEvents.
     */
    override fun onBackPressed() = questionFlow.handleBackPressed()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false for other flows shows no options menu.
        if (extractReminderFlow(intent) is ReminderFlow.Cancellation) {
            menuInflater.inflate(R.menu.cancellation_reminder_flow_menu, menu)
            return true
        }
        return false
    }

    override fun showFlowModel(questionFlowModel: QuestionFlowModel) {
        // Only the first answer is shown; an empty answer list passes null.
        showQuestion(questionFlowModel.question, questionFlowModel.answers.firstOrNull(), questionFlowModel.validationErrorMessage, questionFlowModel.progress)
    }

    override fun answerSelections(): Observable<Answer> = questionFlow.selectionEvents()

    override fun errorEvents(): Observable<ErrorEvent> = questionFlow.errorEvents()

    override fun injectDependencies() {
        // The application object exposes the component through a "get<ComponentName>" method
        val getterName = "get" + RemindersComponent::class.java.simpleName
        // Any failure, including a missing method or a result that is not a RemindersComponent, is
        // rethrown as IllegalStateException with the cause kept.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as RemindersComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .reminderFlowComponent(ActivityModule(this), ReminderFlowModule(extractReminderFlow(intent)))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reminder_flow)
        toolbar = findViewById(R.id.toolbar)
        questionContent = findViewById(R.id.questionContent)
        flowProgressBar = findViewById(R.id.flowProgressBar)
        // Toolbar navigation calls onBackPressed so it follows the same question-flow back
        // handling as the hardware key.
        setupToolbar(this, toolbar) { onBackPressed() }
        questionFlow.onTitleChanged { title = it }
        // Attached last so all views and the title callback exist before the presenter starts
        // rendering.
        presenter.attachView(this, extractReminderFlow(intent))
    }

    /**
     * Paired with attachView so the presenter stops touching views once content is torn down.
     */
    override fun onDestroyContent() = presenter.detachView()

    override fun progressEvents(): Observable<ProgressEvent> = questionFlow.progressEvents()

    /**
     * A single shared listener; calling dismiss here triggers the dialog's dismiss listener, which
     * emits CLOSE.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }

    }

    companion object ReminderFlowLauncher {

        /**
         * A null intent, a missing extra and a value of another type all end in the same
         * IllegalStateException from error().
         */
        private fun extractReminderFlow(intent: Intent?): ReminderFlow {
            return (if (intent != null) {
                intent.getSerializableExtra("EXTRA_NAME_REMINDER_FLOW")
            } else {
                null
            } as? ReminderFlow) ?: error("The EXTRA_NAME_REMINDER_FLOW extra must be set!!!")
        }

        /**
         * Creates an [Intent] for [ReminderFlowActivity], configured with a specific [ReminderFlow].
         */
        fun createIntent(context: Context, reminderFlow: ReminderFlow): Intent = Intent(context, ReminderFlowActivity::class.java)
            .putExtra("EXTRA_NAME_REMINDER_FLOW", reminderFlow)
    }

}
