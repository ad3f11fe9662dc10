/*
 * An activity that hosts a customer feedback question flow. It gets its dependencies from a
 * component fetched by reflection from the application object, then attaches a presenter with
 * itself as the view. User input streams (answers, selections, back presses, dismissals,
 * submissions) come from the injected QuestionFlow. The presenter pushes back questions, loading
 * state and error prompts. onCreateContent relies on presenter and questionFlow already being
 * injected, and the presenter is detached in onDestroyContent.
 */
package com.talmetec.money.feature.customerfeedback.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.extensions.clicks
import com.talmetec.core.ui.widget.SimpleProgressBar
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.customerfeedback.flow.model.FeedbackFlowArgs
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyCustomerFeedbackFlow
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import lib.feedback.flow.domain.model.question.Answer
import lib.feedback.flow.domain.model.question.Question
import lib.feedback.flow.domain.validation.ValidationMessage
import lib.feedback.flow.ui.contract.CloseResult
import lib.feedback.flow.ui.contract.CustomerFeedbackView
import lib.feedback.flow.ui.contract.ErrorAction
import lib.feedback.flow.ui.contract.ErrorModel
import lib.feedback.flow.ui.contract.QuestionFlowModel
import lib.feedback.flow.ui.question.QuestionFlow
import app.modules.money.R

class CustomerFeedbackFlowActivity : BaseActivity(), CustomerFeedbackView {

    companion object Navigator {
        /**
         * The flow is stored under "customerFeedbackFlow", the same key injectDependencies reads
         * back with getSerializable, so the two must change together.
         */
        fun createIntent(context: Context, moneyCustomerFeedbackFlow: MoneyCustomerFeedbackFlow) =
                Intent(context, CustomerFeedbackFlowActivity::class.java).apply {
                    putExtra("customerFeedbackFlow", moneyCustomerFeedbackFlow)
                }
    }

    @Inject
    lateinit var presenter: RestaurantView

    @Inject
    lateinit var questionFlow: QuestionFlow

    private lateinit var toolbar: Toolbar
    private lateinit var questionContent: FrameLayout

    override fun backPressedEvents() = questionFlow.backPressedEvents()

    override fun answerSelections() = questionFlow.answerEvents()

    override fun dismissEvents() = questionFlow.dismissEvents()

    override fun questionSelections() = questionFlow.selections()

    override fun toolbarClicks() = toolbar.clicks(R.id.toolbarAction, Unit)

    /**
     * Each error becomes a Single that succeeds once the user decides. The message dialog emits
     * CLOSE however it is dismissed, and the retryable error emits CLOSE or RETRY from its
     * callbacks.
     */
    override fun handleError(errorModel: ErrorModel) = Single.create<ErrorAction> { emitter ->
        when (errorModel) {
            is ErrorModel.Message -> {
                val dialog = AlertDialog.Builder(this)
                        .setMessage(errorModel.message)
                        .setPositiveButton(R.string.errorDialogButton) { dialog, _ -> dialog.dismiss() }
                        .setOnDismissListener { emitter.onSuccess(ErrorAction.CLOSE) }
                        .show()
                // Disposing the subscription dismisses the dialog, which also fires the dismiss
                // listener. RxJava ignores an onSuccess that arrives after disposal.
                emitter.setCancellable { dialog.dismiss() }
            }
            is ErrorModel.Retryable -> showRetryError(errorModel.error) {
                onClose {
                    emitter.onSuccess(ErrorAction.CLOSE)
                }
                onRetry {
                    emitter.onSuccess(ErrorAction.RETRY)
                }
            }
        }
    }

    override fun setLoading(show: Boolean) {
        if (show) showProgress() else hideProgress()
    }

    override fun renderQuestion(questionFlowModel: QuestionFlowModel) {
        showQuestion(
                questionFlowModel.question,
                questionFlowModel.answer,
                questionFlowModel.validationMessage)
    }

    /**
     * Closing is always granted at once, with no confirmation step.
     */
    override fun closeResult(): Single<CloseResult> = Single.create { emitter -> emitter.onSuccess(CloseResult.CLOSE) }

    override fun answerSubmissions(): Observable<Answer> = questionFlow.submittedAnswers()

    /**
     * Back presses go to the question flow rather than to the default activity handling.
     */
    override fun onBackPressed() = questionFlow.onBackPressed()

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type
        val appContext = applicationContext
        // For MoneyComponent the call made is getMoneyComponent() on the application object. Any
        // failure, whether a missing method or a result of the wrong type, becomes an
        // IllegalStateException naming that getter.
        val componentGetter = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            appContext.javaClass.getMethod(componentGetter).invoke(appContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetter", e)
        }
        val activityModule = ActivityModule(this.findActivity())
        // as? turns a missing extra, or one of another type, into null, which requireNotNull then
        // rejects with an IllegalArgumentException.
        val customerFeedbackFlow = intent.extras?.getSerializable("customerFeedbackFlow") as? MoneyCustomerFeedbackFlow
        requireNotNull(customerFeedbackFlow) { "Bundle value for key 'customerFeedbackFlow' was null" }
        // This fills the lateinit presenter and questionFlow, so reading either one before this
        // point throws.
        component.provideFeedbackFlowComponent(
                activityModule,
                FeedbackFlowArgs(customerFeedbackFlow)
        ).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_customer_feedback_flow)

        toolbar = findViewById(R.id.toolbar)
        questionContent = findViewById(R.id.questionContent)
        // Title changes reported by the flow retitle the activity, as showQuestion also does.
        questionFlow.setTitleListener { setTitle(it) }

        ActivityEvents.setupToolbar(this, toolbar) { onBackPressed() }

        // The layout's own progress bar starts hidden; loading is shown through showProgress
        // instead.
        findViewById<SimpleProgressBar>(R.id.flowProgressBar).visibility = View.GONE

        // Attaching last ensures toolbar and questionContent are bound before the presenter can
        // call back into the view, for example toolbarClicks or renderQuestion.
        presenter.attach(this)
    }

    override fun onDestroyContent() = presenter.detach()

    /**
     * Clears any loading indicator first, so a question is never drawn under a spinner. The
     * current answer and any validation message go to the flow together with the question.
     */
    private fun showQuestion(question: Question, answer: Answer?, validationErrorMessage: ValidationMessage?) {
        hideProgress()
        questionFlow.show(questionContent, question, answer, validationErrorMessage)
        setTitle(question.title)
    }
}
