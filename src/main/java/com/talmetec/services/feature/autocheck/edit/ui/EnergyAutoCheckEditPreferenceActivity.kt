/*
 * Hosts the screen that edits a single energy auto-check preference question. The extras written
 * by `intent` are read back in `inject` and passed to the DI component that supplies the presenter
 * and `questionFlow`. After `initView` attaches it, the presenter drives the screen through two
 * state channels: load states show or fail the question, and create states show or clear a
 * progress dialog. `questionFlow` draws the question, handles back presses and supplies the
 * answer, offer and back-press streams that the presenter reads through `QuestionView`.
 */
package com.talmetec.services.feature.autocheck.edit.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.talmetec.base.ui.error.message.ErrorMessageType
import melnorex.ActivityModule
import com.talmetec.core.ui.extensions.setupWithUpButton
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.questions.domain.model.OfferInfo
import com.talmetec.questionflow.domain.model.answer.Answer
import com.talmetec.questionflow.domain.model.Question
import com.talmetec.questionflow.ui.flow.QuestionFlow
import com.talmetec.services.R
import com.talmetec.services.domain.dagger.ServicesComponent
import app.core.services.feature.product.summary.di.SummaryModule as EditPreferenceModule
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences as EnergyPreferences
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.shared.ui.EditViewState
import com.talmetec.services.base.BaseActivity

import io.reactivex.Observable

import javax.inject.Inject

class EnergyAutoCheckEditPreferenceActivity : BaseActivity(), QuestionView {
    companion object {
        /**
         * The extra keys here must match the keys read in `inject`. Passing a null `preferences`
         * leaves the extra empty, which `inject` reads back as null.
         */
        fun intent(
            context: Context,
            postcodeFuelType: PostcodeFuelType,
            questionId: EnergyAutoCheckQuestionId,
            preferences: EnergyPreferences? = null
        ): Intent = Intent(context, EnergyAutoCheckEditPreferenceActivity::class.java)
            .putExtra("postcodeFuelType", postcodeFuelType)
            .putExtra("editQuestionId", questionId)
            .putExtra("editPreferences", preferences)

        val extraKey = "preferences"

        val requestCode = 1
    }

    @Inject
    lateinit var presenter: EditPreferencePresenter
    @Inject
    lateinit var questionFlow: QuestionFlow
    private val viewState = EditViewState()
    /**
     * This is non-null only while a progress dialog is on screen, so that `showProgress` and
     * `hideProgress` can each be called more than once without side effects.
     */
    private var progressDialog: Dialog? = null

    /**
     * `postcodeFuelType` and `questionId` use hard casts and throw if their extras are missing.
     * `preferences` uses a safe cast and becomes null when it was not supplied.
     */
    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        val postcodeFuelType = intent.getSerializableExtra("postcodeFuelType") as PostcodeFuelType
        val questionId = intent.getSerializableExtra("editQuestionId") as EnergyAutoCheckQuestionId
        val preferences = intent.getSerializableExtra("editPreferences") as? EnergyPreferences

        component.summaryComponent(
            coreFeatureModule,
            EditPreferenceModule(
                postcodeFuelType,
                questionId,
                preferences
            )
        ).inject(this)
    }

    /**
     * This does not call super, so the default finish is skipped and back handling is left to
     * `questionFlow`.
     */
    override fun onBackPressed() {
        questionFlow.handleBackPressed()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_fullscreen_linear_layout)
        val toolbar = findViewById<CentredToolbar>(R.id.toolbar)
        // The toolbar up button goes through the same path as the system back button.
        setupWithUpButton(toolbar) {
            onBackPressed()
        }
        // The presenter is attached only after the content view is set, because `showQuestion`
        // looks up the `questionContent` container.
        presenter.attach(this)
    }

    /**
     * Dismissing the progress dialog here keeps it from outliving the activity's window.
     */
    override fun onDestroyActivity() {
        presenter.detach()
        hideProgress()
    }

    override fun setLoadViewState(loadViewState: RestaurantView) {
        when (loadViewState) {
            is RestaurantView.Loading -> showLoading()
            is RestaurantView.Content -> showQuestion(loadViewState.question, loadViewState.answer)
            is RestaurantView.Error -> showLoadError(loadViewState.errorType)
        }
    }

    private fun showLoadError(errorMessageType: ErrorMessageType) {
        hideLoading()
        showErrorDialog(errorMessageType)
    }

    private fun showQuestion(question: Question, answer: Answer?) {
        hideLoading()
        // The screen title follows the question currently being shown.
        title = question.title
        val container = findViewById<FrameLayout>(R.id.questionContent)
        questionFlow.showIn(container, question, answer)
    }

    private fun showCreateError(errorMessageType: ErrorMessageType) {
        hideProgress()
        showErrorDialog(errorMessageType)
    }

    private fun showCreated() {
        hideProgress()
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun showProgress() {
        // This guard keeps repeated Loading states from stacking dialogs: only the first one
        // creates a dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this).apply {
                setMessage(resources.getString(R.string.progress_creating_quotes))
                show()
            }
        }
    }

    /**
     * One stateless listener is shared by every error dialog, and its close button only dismisses
     * the dialog.
     */
    private object DismissOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }

    private fun showErrorDialog(errorType: ErrorMessageType) {
        hideLoading()
        AlertDialog.Builder(this).apply {
            // `viewState` turns the error type into a user-facing message using this activity as
            // the context.
            setMessage(viewState.errorMessage(this@EnergyAutoCheckEditPreferenceActivity, errorType))
            setNegativeButton(R.string.btn_close, DismissOnClickListener)
        }.show()
    }

    /**
     * Both `Done` and `Error` only clear the progress dialog, and `Error` also shows a dialog.
     * Neither of them closes the screen.
     */
    override fun setCreateViewState(createViewState: MotResponse) {
        when (createViewState) {
            is MotResponse.Loading -> showProgress()
            is MotResponse.Done -> showCreated()
            is MotResponse.Error -> showCreateError(createViewState.errorType)
        }
    }

    /**
     * These streams come straight from `questionFlow`, so the presenter sees the user's input
     * without knowing about the flow's views.
     */
    override fun answerEvents(): Observable<Answer> = questionFlow.answerEvents()

    override fun offerEvents(): Observable<OfferInfo> = questionFlow.offerEvents()

    override fun backPressedEvents(): Observable<Unit> = questionFlow.backPressedEvents()
}
