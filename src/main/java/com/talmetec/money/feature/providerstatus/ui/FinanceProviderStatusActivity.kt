/*
 * Shows the status of one finance provider, identified by an id passed in the launch intent, and
 * sends the user's actions to an injected presenter as a single stream of ViewEvent values. The
 * presenter starts with the view and that id, then drives the screen through render, which handles
 * loading, idle, content and error states. Content loads the logo, shows the account count and
 * picks the status text and colour for an active, expiring or expired connection. The system back
 * press, the on-screen back button, the action button and error retries all reach the presenter
 * rather than being handled here.
 */
package com.talmetec.money.feature.providerstatus.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.view.events.clicks
import app.modules.money.R.layout as LayoutIds
import app.modules.money.R.color as R_color
import app.modules.money.R.id as R_id
import app.modules.money.R.plurals as R_plurals
import app.modules.money.R.string as R_string
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.util.BundleUtils as IntentUtils
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FinanceProviderStatusActivity : BaseActivity(), FinanceProviderStatusView, ActionBarHost {

    @Inject
    lateinit var presenter: FinanceProviderStatusPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Asks the hosting transition code to slide this screen over the previous one from the bottom.
     */
    override fun getTransitionType() = ActionBarHost.TransitionType.SLIDE_OVER_FROM_BOTTOM

    /**
     * Back, Retry and Action events all pass through this one subject so the presenter subscribes
     * to a single source.
     */
    private val viewEventSubject = PublishSubject.create<ViewEvent>()

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val moneyComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Same reflective lookup as the provider list screen, but a chart subcomponent injects
        // this activity.
        moneyComponent
            .provideChartComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_finance_provider_status)

        val intent = intent
        // The id written by createIntent is read once at creation and passed to the presenter
        // together with this view.
        presenter.start(this, IntentUtils.requireString(intent.extras, EXTRA_PROVIDER_ID))
    }

    override fun onDestroyContent() {
        presenter.detach()
    }

    /**
     * Each call builds a new click stream on the back button and merges it with the subject, so
     * both back paths reach the presenter as ViewEvent.Back.
     */
    override fun viewEvents(): Observable<ViewEvent> =
        Observable.merge(viewEventSubject, findViewById<ImageButton>(R_id.backButton).clicks().map { ViewEvent.Back })

    /**
     * super is not called, so the system back press does not finish the activity by itself;
     * closing is left to the presenter's response to Back.
     */
    override fun onBackPressed() {
        viewEventSubject.onNext(ViewEvent.Back)
    }

    override fun render(viewModel: MotResponse) {
        when (viewModel) {
            is MotResponse.Loading -> showLoading()
            is MotResponse.Idle -> hideLoading()
            is MotResponse.Content -> showProviderDetails(viewModel)
            is MotResponse.Error -> showErrorMessage(viewModel.message()) {
                // The retry event carries the provider id held in the error state, so the
                // presenter can reload that same provider.
                onRetry { viewEventSubject.onNext(ViewEvent.Retry(viewModel.providerId())) }
            }
        }
    }

    private fun showProviderDetails(viewModel: MotResponse.Content) {
        imageLoader
            .load(viewModel.logoUrl())
            .into(findViewById(R_id.providerLogoImageView))
        // The details section is made visible only when a Content state arrives.
        findViewById<LinearLayout>(R_id.providerDetailsSection)
            .visibility = View.VISIBLE
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 selects the plural form and prints 3.
        findViewById<TextView>(R_id.providerAccountsTextView)
            .text = resources.getQuantityString(
            R_plurals.provider_accounts,
            viewModel.accountCount(),
            viewModel.accountCount())
        findViewById<Button>(R_id.providerActionButton)
            .setOnClickListener { viewEventSubject.onNext(ViewEvent.Action) }
        // Only the Expiring status carries a day count, read through days() inside this scope.
        with(viewModel.status()) {
            when (this) {
                is MotResponse.Content.Status.Expiring -> showExpiringStatus(viewModel.providerName(), days())
                is MotResponse.Content.Status.Expired -> showExpiredStatus(viewModel.providerName())
                is MotResponse.Content.Status.Active -> showActiveStatus(viewModel.providerName())
            }
        }
    }

    private fun showExpiredStatus(providerName: String) {
        with(findViewById<TextView>(R_id.providerExpirationTextView)) {
            text = getString(R_string.provider_status_expired, providerName)
            setTextColor(ContextCompat.getColor(this@FinanceProviderStatusActivity, R_color.provider_status_default))
        }
        findViewById<TextView>(R_id.providerDescriptionTextView).setText(R_string.provider_status_description_expiring)
    }

    private fun showExpiringStatus(providerName: String, days: Int) {
        with(findViewById<TextView>(R_id.providerExpirationTextView)) {
            // A count of 1 uses its own one-day string; any other count, for example 5, goes into
            // the general string as a number.
            text = if (days == 1)
                getString(R_string.provider_status_expiring_one_day, providerName)
            else
                getString(R_string.provider_status_expiring, providerName, days)
            setTextColor(ContextCompat.getColor(this@FinanceProviderStatusActivity, R_color.provider_status_expiring))
        }
        findViewById<TextView>(R_id.providerDescriptionTextView).setText(R_string.provider_status_description_expiring)
    }

    private fun showActiveStatus(providerName: String) {
        with(findViewById<TextView>(R_id.providerExpirationTextView)) {
            text = getString(R_string.provider_status_active, providerName)
            // The explicit activity receiver is needed because inside this block a bare
            // findViewById would search the expiration TextView's own children.
            this@FinanceProviderStatusActivity.findViewById<TextView>(R_id.providerDescriptionTextView).text =
                getString(R_string.provider_status_description_active, providerName)
            setTextColor(ContextCompat.getColor(this@FinanceProviderStatusActivity, R_color.provider_status_default))
        }
    }

    companion object Navigator {

        private const val EXTRA_PROVIDER_ID = "EXTRA_PROVIDER_ID"

        /**
         * The provider id is stored under the same key that onCreateContent reads when it starts
         * the presenter.
         */
        fun createIntent(context: Context, providerId: String): Intent {
            return Intent(context, FinanceProviderStatusActivity::class.java)
                .putExtra(EXTRA_PROVIDER_ID, providerId)
        }
    }
}
