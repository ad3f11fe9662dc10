/*
 * Shows a consent screen for one money provider: it reads a provider id and a first-consent flag
 * from the launching intent, builds the layout and toolbar, then gives itself to the presenter.
 * The presenter drives the screen by sending ConsentViewState values into render, and reads user
 * actions from viewEvents. viewEvents merges button and help clicks, toolbar back clicks and two
 * subjects that carry link, error-action and help-action events. One progress dialog field is
 * shared by the connecting state, the error path and teardown, and it is dismissed before the
 * presenter is stopped.
 */
package com.talmetec.money.feature.consent.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.optBoolean as booleanVal
import com.talmetec.core.domain.util.optString as stringVal
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorScreen
import com.talmetec.core.ui.base.showErrorWithRetry
import com.talmetec.core.ui.base.showLoading
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.core.ui.util.ViewClickEvents
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.core.ui.widget.HelpItemView
import com.talmetec.money.domain.dagger.MoneyComponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import app.image.ImageLoader
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.model.content.HelpInfo as HelpTemplate
import app.modules.help.template.ui.delegate.TemplateHelpDelegate
import app.modules.money.R
import shared.platform.money.provider.model.Provider

import javax.inject.Inject

class ConsentScreenActivity : BaseActivity(), ConsentView {

    @Inject
    lateinit var presenter: ConsentPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var toolbarDelegate: ToolbarDelegate

    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var templateHelpDelegate: TemplateHelpDelegate

    /**
     * Carries help-action clicks, which come from the help template's listener and not from a view
     * in the layout.
     */
    private val viewEventsPublishSubject = PublishSubject.create<ConsentViewEvent>()
    /**
     * Carries privacy and terms link clicks and error-screen action clicks. As a PublishSubject,
     * it only delivers events sent after a subscriber attaches.
     */
    private val navigationEvents = PublishSubject.create<ConsentViewEvent>()

    /**
     * Looks up the component by reflection, so the application class must have a public
     * no-argument getter; for MoneyComponent the name becomes "getMoneyComponent".
     */
    override fun injectDependencies() {
        val context = applicationContext
        // The application exposes the component through a getter named after its type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val injector: MoneyComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        injector.provideTransactionsComponent(ActivityModule(this.findActivity())).inject(this)
    }

    /**
     * A missing extra falls to whatever the optString/optBoolean helpers return, so createIntent
     * should be used to launch this screen.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        val providerId = intent.extras.stringVal(PROVIDER_ID)
        val firstConsent = intent.extras.booleanVal(FIRST_CONSENT)

        setContentView(R.layout.activity_consent_screen)
        // viewEvents reads the lateinit toolbarDelegate, so the toolbar must be set up before the
        // presenter is started and can subscribe.
        setupToolbar()
        setupPolicyLinks()

        presenter.init(this, providerId, firstConsent)
    }

    /**
     * Dismisses the dialog first so it does not outlive the window once the presenter is stopped.
     */
    override fun onDestroyContent() {
        dismissProgress()
        presenter.stop()
    }

    override fun render(viewState: ConsentViewState) {
        when (viewState) {
            is ConsentViewState.PartialFormState -> showLoading()
            is ConsentViewState.FetchingForm -> showProvider(viewState.provider)
            is ConsentViewState.Error -> showError(viewState)
            is ConsentViewState.Connecting -> setConnecting(viewState.connecting)
            is ConsentViewState.ContentReady -> hideLoading()
            is ConsentViewState.ShowingHelp -> showHelpItems(viewState.section)
        }
    }

    override fun viewEvents(): Observable<ConsentViewEvent> {
        return Observable.merge(
            ViewClickEvents.clicks(
                findViewById<Button>(R.id.acknowledgeBtn) to ConsentViewEvent.AcknowledgeClicked,
                findViewById<Button>(R.id.cancelBtn) to ConsentViewEvent.CancelClicked,
                findViewById<HelpItemView>(R.id.dataUsageHelpView) to ConsentViewEvent.HelpItemClicked(ConsentHelpSection.DataUsage),
                findViewById<HelpItemView>(R.id.termsHelpView) to ConsentViewEvent.HelpItemClicked(ConsentHelpSection.Terms),
                findViewById<HelpItemView>(R.id.accessLimitationsHelpView) to ConsentViewEvent.HelpItemClicked(ConsentHelpSection.AccessLimitations)
            ),
            toolbarDelegate.navigationClicks().map { ConsentViewEvent.BackClicked },
            navigationEvents,
            viewEventsPublishSubject)
    }

    /**
     * A help item with no title resource gets an empty title. Every call replaces the action
     * listener, so a help action click reports the section that was shown most recently.
     */
    private fun showHelpItems(section: ConsentHelpSection) {
        templateHelpDelegate.show(
            findViewById<LinearLayout>(R.id.consentMainView),
            HelpTemplate(
                getString(R.string.help_and_support),
                section.items.map { helpItem ->
                    HelpItem(
                        helpItem.titleRes?.let(::getString).orEmpty(),
                        getString(helpItem.messageRes),
                        null)
                }))
        templateHelpDelegate.setOnActionListener {
            viewEventsPublishSubject.onNext(ConsentViewEvent.HelpActionClicked(section))
        }
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun setupPolicyLinks() {
        // Both links are bound inside the same policy TextView, one for each link string, and
        // their clicks go to navigationEvents.
        EidasBannerHelper.bindLink(
            findViewById<TextView>(R.id.policy),
            getString(R.string.consent_screen_privacy_policy),
            Runnable { navigationEvents.onNext(ConsentViewEvent.PrivacyPolicyClicked) })
        EidasBannerHelper.bindLink(
            findViewById<TextView>(R.id.policy),
            getString(R.string.consent_screen_terms_and_condition),
            Runnable { navigationEvents.onNext(ConsentViewEvent.TermsAndConditionsClicked) })
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(
            findViewById<CentredToolbar>(R.id.toolbar)
        ).apply {
            setTitleResource(this@ConsentScreenActivity, R.string.consentHeader, true)
        }
    }

    /**
     * The null check means repeated connecting states reuse one dialog. The dialog is
     * indeterminate and can't be cancelled, so only dismissProgress removes it.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, false)
        }
    }

    /**
     * Clears both the loading state and the blocking dialog before any error screen is shown, so
     * no spinner stays on top of it.
     */
    private fun showError(errorState: ConsentViewState.Error) {
        hideLoading()
        dismissProgress()
        when (errorState) {
            is ConsentViewState.Error.ProviderNotFound -> {
                showErrorWithRetry(getString(R.string.consent_screen_provider_not_found)) {
                    // Only the provider-not-found error enables toolbar back; the two failure
                    // screens keep the default.
                    supportsToolbarBack = true
                    // Error action clicks are wrapped as ErrorActionClicked and fed into
                    // navigationEvents, which is already merged into viewEvents.
                    viewEvents(ErrorDelegate.ViewEventSource(navigationEvents, ConsentViewEvent::ErrorActionClicked))
                }
            }
            is ConsentViewState.Error.FetchFailed -> {
                showErrorScreen(errorState.error) {
                    viewEvents(ErrorDelegate.ViewEventSource(navigationEvents, ConsentViewEvent::ErrorActionClicked))
                }
            }
            is ConsentViewState.Error.SubmitFailed -> {
                showErrorScreen(errorState.error) {
                    viewEvents(ErrorDelegate.ViewEventSource(navigationEvents, ConsentViewEvent::ErrorActionClicked))
                }
            }
        }
    }

    private fun showProvider(provider: Provider) {
        findViewById<TextView>(R.id.permissionsHeader).text =
            getString(R.string.consent_screen_permissions_header, provider.name)
        imageLoader.load(provider.logoUrl)
            .placeholder(CircularProgressDrawable(this))
            .error(R.drawable.ic_bank_placeholder)
            .into(findViewById<ImageView>(R.id.bankLogo))
        hideLoading()
    }

    private fun setConnecting(isConnecting: Boolean) {
        if (isConnecting) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    companion object {
        private const val PROVIDER_ID = "providerId"
        private const val FIRST_CONSENT = "firstConsent"

        /**
         * Builds the launch intent with the same extra keys that onCreateContent reads, so callers
         * never handle the keys directly.
         */
        fun createIntent(
            context: Context,
            providerId: String,
            firstConsent: Boolean
        ): Intent {
            return Intent(context, ConsentScreenActivity::class.java)
                .putExtra(PROVIDER_ID, providerId)
                .putExtra(FIRST_CONSENT, firstConsent)
        }
    }
}
