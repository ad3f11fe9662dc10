/*
 * Shows a screen that offers to set up autocheck, or offers a results-only prompt, under a
 * presenter's control. onCreateContent reads the status, postcode fuel type and wip id from the
 * launching intent and passes them to the presenter. The presenter then calls back into
 * showAutocheckSetup, showResultsSetup, showHelp or showError. User actions reach the presenter as
 * one merged stream of ViewEvents: link and help-close callbacks push into a subject, and the
 * buttons and the tell-me-more link add click-mapped streams.
 */
package com.talmetec.services.feature.autocheck.setup.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.talmetec.base.domain.network.error.ErrorMessageType
import viewtext.throttledClickMap as mapClicks
import melnorex.ActivityModule as CoreFeatureModule
import com.talmetec.core.domain.util.getRequiredString
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.services.R
import com.talmetec.services.base.BaseServicesActivity
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.model.content.HelpInfo as HelpTemplate
import app.modules.help.template.ui.delegate.TemplateHelpDelegate
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_autocheck_setup.*

class AutocheckSetupActivity : BaseServicesActivity(), AutocheckSetupView {

    @Inject lateinit var templateHelpDelegate: TemplateHelpDelegate

    @Inject lateinit var presenter: AutocheckSetupPresenter

    // Collects events from callbacks rather than from view clicks, namely the banner links and
    // help dismissal. As a PublishSubject it drops any value pushed before the presenter
    // subscribes through observeViewEvents.
    private val viewEvents = PublishSubject.create<ViewEvents>()

    companion object IntentFactory {
        // Puts the three extras under the same keys that onCreateContent reads back. Launching
        // this activity any other way makes onCreateContent throw.
        fun createIntent(context: Context, autoCheckStatus: AutoCheckStatus, postcodeFuelType: PostcodeFuelType, wipId: String) =
                Intent(context, AutocheckSetupActivity::class.java)
                        .putExtra(AUTO_CHECK_STATUS_KEY, autoCheckStatus)
                        .putExtra(DATA_KEY, postcodeFuelType)
                        .putExtra(BUNDLE_KEY_WIP_ID, wipId)

        private const val AUTO_CHECK_STATUS_KEY = "autoCheckStatus"
        private const val DATA_KEY = "data"
        private const val BUNDLE_KEY_WIP_ID = "wipId"
    }

    // Fills the injected fields through the history subcomponent. Both presenter and
    // templateHelpDelegate stay uninitialised until this runs.
    override fun inject(component: ServicesComponent, coreFeatureModule: CoreFeatureModule) {
        component
            .historyComponent(coreFeatureModule)
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_autocheck_setup)

        // The safe cast turns a missing extra or one of the wrong type into null, which then
        // raises IllegalArgumentException naming the key.
        val autoCheckStatus = intent.extras?.getSerializable(AUTO_CHECK_STATUS_KEY) as? AutoCheckStatus ?: throw IllegalArgumentException("Bundle value for key '$AUTO_CHECK_STATUS_KEY' was null")
        val postcodeFuelType = intent.extras?.getSerializable(DATA_KEY) as? PostcodeFuelType ?: throw IllegalArgumentException("Bundle value for key '$DATA_KEY' was null")
        val wipId: String = intent.extras.getRequiredString(BUNDLE_KEY_WIP_ID)
        setupTermsLinks()

        // Runs last, after the layout and links are bound, so the presenter can call the show
        // methods and subscribe to view events straight away.
        presenter.attachView(this, autoCheckStatus, postcodeFuelType, wipId)
    }

    private fun setupTermsLinks() {
        // The three lambdas push Terms, YourAccount and Support in that order. All three are
        // handled through viewEvents.
        EidasBannerHelper
            .bindLinks(termsAndConditions, yourAccount, { viewEvents.onNext(ViewEvents.Terms) }, { viewEvents.onNext(ViewEvents.YourAccount) }, { viewEvents.onNext(ViewEvents.Support) })
    }

    // Events from all four sources interleave in one stream. The negative button reports
    // ToResultsEvent rather than a dedicated negative event.
    override fun observeViewEvents(): Observable<ViewEvents> {
        return viewEvents
                .mergeWith(tellMeMoreLink.mapClicks { ViewEvents.TellMeMore })
                .mergeWith(autocheckSetupPositiveButton.mapClicks { ViewEvents.Positive })
                .mergeWith(autocheckSetupNegativeButton.mapClicks { ViewEvents.ToResultsEvent })
    }

    override fun observeBackPress(): Observable<Unit> = ActivityEvents.backPresses(this)

    override fun showHelp() {
        // The help content is shown inside the buttons container.
        val donutContainer: LinearLayout = buttons
        val title: String = getString(R.string.help_support)
        val templateItems: List<HelpItem> = listOf(
                HelpItem(getString(R.string.autocheck_help_what_are_savings), getString(R.string.autocheck_help_tell_us), null),
                HelpItem(getString(R.string.autocheck_help_switch_and_save), getString(R.string.autocheck_help_if_you_switch), null))
        val template: HelpTemplate = HelpTemplate(title, templateItems)

        templateHelpDelegate.show(donutContainer, template)

        // Closing the help is reported to the presenter as HelpDismissed through the same subject
        // as the link events.
        templateHelpDelegate.setOnCloseListener {
            viewEvents.onNext(ViewEvents.HelpDismissed)
        }
    }

    override fun showAutocheckSetup() {
        toolbar.setTitle(R.string.autocheck_setup_toolbar_title)
        autoCheckSetupTitle.text = getString(R.string.autocheck_setup_title)
        autoCheckSetupMessage.text = getString(R.string.autocheck_setup_message)
        autocheckSetupPositiveButton.visibility = View.VISIBLE
        autocheckSetupPositiveButton.text = getText(R.string.autocheck_setup_positive_button)
        autocheckSetupNegativeButton.visibility = View.VISIBLE
        autocheckSetupNegativeButton.text = getText(R.string.autocheck_setup_negative_button)
        tellMeMoreLink.visibility = View.VISIBLE
    }

    // Hides the negative button and the tell-me-more link, so in results mode only the positive
    // button can send its click event.
    override fun showResultsSetup() {
        toolbar.setTitle(R.string.autocheck_results_toolbar_title)
        autoCheckSetupTitle.text = getString(R.string.autocheck_results_title)
        autoCheckSetupMessage.text = getString(R.string.autocheck_results_message)
        autocheckSetupPositiveButton.visibility = View.VISIBLE
        autocheckSetupPositiveButton.text = getText(R.string.autocheck_results_positive_button)
        autocheckSetupNegativeButton.visibility = View.GONE
        tellMeMoreLink.visibility = View.GONE
    }

    override fun showError(errorType: ErrorMessageType) {
        val message = getErrorMessage(errorType)

        // The single OK button only dismisses the dialog. Nothing is sent to the presenter, so the
        // screen stays in its current mode.
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setNegativeButton(R.string.ok, { dialog, _ ->
            dialog.dismiss()
        })
        builder.show()
    }

    private fun getErrorMessage(errorType: ErrorMessageType): String {
        // Branches are tried in order, so Network is checked before the general Api case. NoData
        // and Parsing are matched as single values, while the other cases are type checks.
        return when (errorType) {
            is ErrorMessageType.Api.Network -> getString(R.string.services_network_error_message, "10")
            is ErrorMessageType.Api -> getString(R.string.services_error_message, "8")
            ErrorMessageType.NoData -> getString(R.string.services_error_message, "8")
            ErrorMessageType.Parsing -> getString(R.string.services_error_message, "8")
            is ErrorMessageType.Auth -> getString(R.string.services_error_message, "11")
            is ErrorMessageType.Timeout -> getString(R.string.services_error_message, "9")
        }
    }

    // Releases this view from the presenter. No further show calls are expected after this.
    override fun detachPresenter() {
        presenter.detachView()
    }
}
