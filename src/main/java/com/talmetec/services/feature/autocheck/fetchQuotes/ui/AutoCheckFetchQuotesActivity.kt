/*
 * Shows an animated waiting screen while quotes are fetched, and leaves the fetching and decisions
 * to the injected presenter. createIntent packs a JourneyEnquiry and an AutoCheckStatus as
 * serializable extras. inject reads the enquiry back to build the contact component.
 * onCreateContent sets up the layout, animation and video, then attaches the presenter with the
 * status. The presenter drives the screen through showStatus, showQuotes and showErrorDialog, and
 * hears the close signal from closeEvents, until onViewStopped detaches it and frees the video
 * player.
 */
package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import melnorex.ActivityModule
import com.talmetec.core.domain.model.error.ErrorMessageType
import com.talmetec.core.ui.extensions.dismissEvents
import com.talmetec.core.ui.widget.LoadingFrameVideoPlayer
import com.talmetec.services.R
import com.talmetec.services.base.BaseServicesActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import app.core.services.feature.product.contact.di.ContactModule as ContactModel
import com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Cancellable
import javax.inject.Inject
import kotlin.Unit

class AutoCheckFetchQuotesActivity : BaseServicesActivity(), MotResponse {
    @Inject
    internal lateinit var presenter: QualifyingPurchasesView

    /**
     * The error dialog now on screen, kept so a newer error replaces it rather than stacking, and
     * so a disposed subscriber can dismiss it.
     */
    private var errorDialog: Dialog? = null

    companion object {
        /**
         * These keys are shared by createIntent and the readers in inject and onCreateContent; if
         * they drift apart, the non-null casts there throw.
         */
        private const val JOURNEY_ENQUIRY = "journeyEnquiry"
        private const val AUTO_CHECK_SETUP = "auto_check_setup"

        fun createIntent(context: Context, autoCheckStatus: AutoCheckStatus, journeyEnquiry: JourneyEnquiry): Intent {
            return Intent(context, AutoCheckFetchQuotesActivity::class.java)
                .putExtra(JOURNEY_ENQUIRY, journeyEnquiry)
                .putExtra(AUTO_CHECK_SETUP, autoCheckStatus)
        }
    }

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        // The enquiry goes into ContactModel so the injected presenter is built for this journey;
        // a missing extra makes this cast throw.
        val journeyEnquiry = intent.getSerializableExtra(JOURNEY_ENQUIRY) as JourneyEnquiry

        component.contactComponent(coreFeatureModule, ContactModel(journeyEnquiry)).inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_auto_check_fetch_quotes)

        findViewById<LottieAnimationView>(R.id.activatingAlertsAnimation).apply {
            setAnimation("auto_check_activating_alerts.json")
            playAnimation()
        }

        findViewById<LoadingFrameVideoPlayer>(R.id.loadingVideoPlayer).apply {
            play(R.drawable.auto_check_loading_frame, R.raw.auto_check_loading_video)
        }

        // Same non-null cast rule as in inject; the status is only used to hand to the presenter
        // alongside the view.
        val autoCheckStatus = intent.getSerializableExtra(AUTO_CHECK_SETUP) as AutoCheckStatus

        presenter.attachView(this, autoCheckStatus)
    }

    override fun closeEvents(): Observable<Unit> {
        return dismissEvents(this)
    }

    override fun onViewStopped() {
        presenter.detachView()
        // Releases the player that onCreateContent started, along with detaching the presenter.
        findViewById<LoadingFrameVideoPlayer>(R.id.loadingVideoPlayer).release()
    }

    override fun showStatus(autoCheckStatus: AutoCheckStatus) {
        // Only ENABLED and ASK are handled, each picking its own waiting text for the same
        // TextView.
        when (autoCheckStatus) {
            AutoCheckStatus.ENABLED -> findViewById<TextView>(R.id.fetchingQuotesText).text =
                getString(R.string.auto_check_fetching_quotes_enabled)
            AutoCheckStatus.ASK -> findViewById<TextView>(R.id.fetchingQuotesText).text =
                getString(R.string.auto_check_fetching_quotes_ask)
        }
    }

    override fun showQuotes(quotes: List<QuotesItem>) {
        findViewById<LinearLayout>(R.id.quotesList).apply {
            // Clearing first makes every call replace the list, so a repeated emission does not
            // append duplicates.
            removeAllViews()
            quotes.forEach { quote ->
                addView(TextView(context).apply {
                    // The label joins supplier name and quote name with a space, dropping a null
                    // one: supplier "X" with a null name gives "X", both present give "X Y";
                    // annual savings fill the second format argument.
                    text = getString(R.string.auto_check_quote, listOfNotNull(quote.supplier.name, quote.name).joinToString(" "), quote.estimates.annualSavings)
                })
            }
        }
    }

    /**
     * Emits exactly one FetchAction per button press: CLOSE from the negative button, RETRY from
     * the positive one; the dialog is not cancelable, so a button or disposal is the only way out.
     */
    override fun showErrorDialog(errorType: ErrorMessageType, message: String?) : Single<FetchAction> {
        return Single.create { emitter ->
            errorDialog?.dismiss()

            errorDialog = AlertDialog.Builder(this)
                .setMessage(getErrorMessage(errorType, message))
                .setNegativeButton(R.string.close) { _, _ ->
                    emitter.onSuccess(FetchAction.CLOSE)
                }
                .setCancelable(false)
                .apply {
                    // Fatal client errors only offer the close button
                    if (errorType is ErrorMessageType.ClientError.Fatal) {
                        return@apply
                    }

                    // Every error type other than a fatal client error also gets a retry button.
                    setPositiveButton(R.string.retry) { _, _ ->
                        emitter.onSuccess(FetchAction.RETRY)
                    }
                }
                .show()

            // Disposing the subscription dismisses the dialog, so a detached presenter does not
            // leave it open.
            emitter.setCancellable(Cancellable { errorDialog?.dismiss() })
        }
    }

    /**
     * A caller-supplied message always wins; only when it is null does the error type choose a
     * string resource and its fixed code argument.
     */
    private fun getErrorMessage(errorType: ErrorMessageType, message: String?): String {
        if (message != null) {
            return message
        }

        // Branch order matters: the specific Detailed and Fatal subclasses are matched before the
        // general ServerError and ClientError branches, which would otherwise catch them; e.g. a
        // Fatal client error gets client_error_message while any other ClientError gets
        // error_message.
        return when (errorType) {
            is ErrorMessageType.ServerError.Detailed -> getString(R.string.server_error_message, "4")
            is ErrorMessageType.ClientError.Fatal -> getString(R.string.client_error_message, "5")
            is ErrorMessageType.ServerError,
            ErrorMessageType.Offline,
            ErrorMessageType.Timeout -> getString(R.string.error_message, "1")
            is ErrorMessageType.ParseError -> getString(R.string.error_message, "2")
            is ErrorMessageType.ClientError -> getString(R.string.error_message, "3")
        }
    }
}
