/*
 * Hosts a question flow for auto-check preferences, passing user input from the injected
 * QuestionFlow to QuestionFlowPresenter and rendering what the presenter sends back. createIntent
 * stores a PostcodeFuelType and a JourneyEnquiry as extras, and inject reads both into PolicyModel
 * so the injected objects are built for that data. Once onCreateContent sets the layout and
 * toolbar, it attaches the presenter. The presenter asks loadQuestionModel for initial data, then
 * calls showQuestion, setProgressVisible and showErrorModel while listening to the event streams.
 * onViewStopped detaches the presenter.
 */
package com.talmetec.services.feature.autocheck.preferences.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import melnorex.ActivityModule
import app.core.util.AnalyticsEvents as Do
import com.talmetec.core.ui.extensions.setupToolbar
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.questionflow.domain.model.Progress
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questionflow.ui.flow.QuestionFlow
import com.talmetec.questionflow.ui.screen.ErrorAction
import com.talmetec.questionflow.ui.screen.ErrorModel
import com.talmetec.questionflow.ui.screen.QuestionFlowData
import com.talmetec.questionflow.ui.screen.QuestionFlowPresenter
import com.talmetec.questionflow.ui.screen.QuestionModel
import com.talmetec.questionflow.ui.screen.RestaurantModel
import com.talmetec.questionflow.ui.screen.extensions.initialData
import com.talmetec.services.R
import com.talmetec.services.base.BaseServicesActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import app.core.services.feature.product.policy.di.PolicyModule as PolicyModel
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Unit

class AutoCheckPreferencesActivity : BaseServicesActivity(), RestaurantModel {

    @Inject
    internal lateinit var questionFlow: QuestionFlow

    @Inject
    internal lateinit var presenter: QuestionFlowPresenter

    companion object {
        /**
         * Keys shared with inject; a missing extra makes the non-null casts there throw.
         */
        private const val DATA_KEY = "data"
        private const val JOURNEY_ENQUIRY = "journeyEnquiry"

        fun createIntent(context: Context, postcodeFuelType: PostcodeFuelType, journeyEnquiry: JourneyEnquiry): Intent {

            return Intent(context, AutoCheckPreferencesActivity::class.java)
                .putExtra(DATA_KEY, postcodeFuelType)
                .putExtra(JOURNEY_ENQUIRY, journeyEnquiry)
        }
    }

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        val journeyEnquiry = intent.getSerializableExtra(JOURNEY_ENQUIRY) as JourneyEnquiry
        val postcodeFuelType = intent.getSerializableExtra(DATA_KEY) as PostcodeFuelType

        // Both extras reach PolicyModel, so the injected question flow and presenter are scoped to
        // this enquiry and postcode data.
        component
            .policyComponent(coreFeatureModule, PolicyModel(journeyEnquiry, postcodeFuelType))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_auto_check_preferences)

        // The toolbar's navigation button routes through onBackPressed, so it gets the same
        // question-level back handling as the system back key.
        setupToolbar(this, findViewById<CentredToolbar>(R.id.toolbar)) { onBackPressed() }

        presenter.attachView(this)
    }

    override fun onViewStopped() {
        presenter.detachView()
    }

    override fun loadQuestionModel(): Single<QuestionFlowData> {
        return initialData(this)
    }

    override fun showQuestion(questionFlowModel: QuestionModel) {
        // Progress is hidden before the new question is drawn; afterwards the screen title follows
        // the current question's title.
        hideProgress()
        questionFlow.show(
            container = findViewById<FrameLayout>(R.id.questionContent),
            question = questionFlowModel.question,
            answers = questionFlowModel.answers
        )

        title = questionFlowModel.question.title
    }

    /**
     * This screen has no submit or retry button, so never() gives the presenter a stream that
     * stays open but emits nothing, unlike empty(), which would complete at once.
     */
    override fun submitEvents(): Observable<Unit> {
        return Observable.never()
    }

    override fun retryEvents(): Observable<Unit> {
        return Observable.never()
    }

    override fun setProgressVisible(shouldShow: Boolean) {
        if (shouldShow) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun backPressedEvents() = questionFlow.backPressedEvents()

    override fun onBackPressed() {
        // Back is not passed to the default handler; QuestionFlow takes it and reports it through
        // backPressedEvents for the presenter to act on.
        questionFlow.handleBackPressed()
    }

    override fun selectionEvents(): Observable<Answer> {
        return questionFlow.selectionEvents()
    }

    override fun answerEvents(): Observable<Answer> {
        return questionFlow.answerEvents()
    }

    override fun progressEvents(): Observable<Progress> {
        return questionFlow.progressEvents()
    }

    /**
     * Emits one ErrorAction per shown error: a plain message always ends in CLOSE, while other
     * errors offer both close and retry.
     */
    override fun showErrorModel(errorModel: ErrorModel): Single<ErrorAction> {
        return Single.create { emitter ->
            // Exhaustive so an unhandled error model fails loudly
            Do exhaustive when (errorModel) {
                is ErrorModel.Message -> AlertDialog.Builder(this)
                    .setMessage(errorModel.message)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .setOnDismissListener {
                        // Emitting on dismissal rather than on the OK click means OK and any other
                        // dismissal both resolve to CLOSE.
                        emitter.onSuccess(ErrorAction.CLOSE)
                    }
                    .apply { show() }

                is ErrorModel.Other -> {
                    // The block given to showError registers which action each choice on the shown
                    // error emits back to the presenter.
                    showError(errorModel.error) {
                        onClose {
                            emitter.onSuccess(ErrorAction.CLOSE)
                        }

                        onRetry {
                            emitter.onSuccess(ErrorAction.RETRY)
                        }
                    }
                }
            }
        }
    }
}
