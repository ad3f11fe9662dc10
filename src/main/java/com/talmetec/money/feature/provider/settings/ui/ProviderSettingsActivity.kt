/*
 * Shows the settings screen for one connected provider login. The screen draws a provider header,
 * one row per account, a disconnect button and help text. Clicks, dialog answers, back presses and
 * help actions become RestaurantModel events, which go to the presenter through viewEvents. The
 * presenter is attached in onCreateContent using the two ids from the launch intent, pushes
 * ViewState values back into render, and is detached in onDestroyContent. setContentView and
 * setupToolbar run before attach, so the views and toolbarDelegate exist when viewEvents builds
 * its click streams.
 */
package com.talmetec.money.feature.provider.settings.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import viewtext.throttledClickMap as mapClicks
import app.image.ImageLoader
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.domain.util.getRequiredString as requireString
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showLoading
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.formatting.DateFormatter
import com.talmetec.money.R
import com.talmetec.money.data.provider.settings.model.AccountDetails
import com.talmetec.money.data.provider.settings.model.ProviderDetails
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.provider.settings.ui.QualifyingPurchasesView.WHAT_DOES_THIS_MEAN
import com.talmetec.money.feature.provider.settings.ui.QualifyingPurchasesView.YOUR_ACCOUNT_DETAILS
import com.talmetec.money.feature.provider.settings.ui.QualifyingPurchasesView.YOUR_ACCOUNT_TRANSACTIONS
import com.talmetec.money.feature.provider.settings.ui.QualifyingPurchasesView.YOUR_REGULAR_PAYMENTS
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.AddOrRemoveClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.BackCtaClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.CancelDisconnect
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.ConfirmDisconnect
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.DisconnectClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.HelpClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.HelpItemClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.RenewClick
import com.talmetec.money.feature.provider.settings.ui.RestaurantModel.ToggleChanged
import app.modules.help.template.model.content.HelpItem
import app.modules.help.template.model.content.HelpInfo as HelpSection
import app.modules.help.template.ui.delegate.TemplateHelpDelegate

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.activity_provider_settings.*

import javax.inject.Inject

class ProviderSettingsActivity : BaseActivity(), RestaurantView {

    companion object {
        /**
         * Builds the launch intent. Both extra keys must match the ones read in onCreateContent,
         * where each id is fetched with requireString.
         */
        fun createIntent(
            context: Context,
            providerId: String,
            providerLoginId: String
        ): Intent = Intent(context, ProviderSettingsActivity::class.java)
            .putExtra("EXTRA_PROVIDER_ID", providerId)
            .putExtra("EXTRA_PROVIDER_LOGIN_ID", providerLoginId)
    }

    @Inject
    lateinit var presenter: MotResponse
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var templateHelpDelegate: TemplateHelpDelegate
    private lateinit var toolbarDelegate: ToolbarDelegate

    /**
     * Holds events that come from code rather than from a view's click stream: dialog answers,
     * back presses, toggle retries and help actions. As a PublishSubject, it only hands events to
     * observers already subscribed, so anything emitted before the presenter subscribes to
     * viewEvents is lost.
     */
    private val viewEventSubject = PublishSubject.create<RestaurantModel>()

    /**
     * Loading only shows the loading indicator. Content and Toggle both hide it before drawing, so
     * it never stays on top of new data.
     */
    override fun render(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> showLoading()
            is ViewState.Content -> {
                hideLoading()
                renderProviderDetails(viewState)
            }
            is ViewState.Toggle -> {
                hideLoading()
                renderToggleState(viewState)
            }
        }
    }

    private fun renderToggleState(viewState: ViewState.Toggle) {
        // The block sets an ErrorDelegate retry source that wraps viewEventSubject with the
        // ToggleChanged constructor, so a retry reaches the presenter as a ToggleChanged event.
        bindToggle(viewState.value()) {
            setRetryEventSource(ErrorDelegate.ViewEventSource(viewEventSubject, ::ToggleChanged))
        }
    }

    private fun renderProviderDetails(viewState: ViewState.Content) {
        val details = viewState.details()
        val provider = details.provider()
        val accountDetails = details.accounts()

        // Each step draws a separate part of the screen from the same details. The header,
        // disconnect label and help hint all use the provider's name.
        renderProviderHeader(provider)
        renderAccounts(accountDetails)
        renderDisconnectButton(provider)
        renderHelpHint(provider)
    }

    private fun renderAccounts(accountsDetails: List<AccountDetails>) {
        // Clearing first lets a second Content state replace the rows instead of adding to them.
        linearLayoutAccounts.removeAllViews()
        accountsDetails.forEachIndexed { index, account ->
            val accountInfo = layoutInflater.inflate(R.layout.q_item_provider_account, linearLayoutAccounts, false) as View
            val firstDivider: View = accountInfo.findViewById(R.id.dividerView)

            // The divider is hidden on the first row only, so lines appear between rows but not
            // above the first one.
            firstDivider.visibility = if (index != 0) View.VISIBLE else View.GONE
            accountInfo.findViewById<TextView>(R.id.accountNameTextView).text = account.accountName()
            // Shows only the last four characters of the masked number. For example, "12345678"
            // becomes "****5678". A value shorter than four characters is kept whole after the
            // stars.
            accountInfo.findViewById<TextView>(R.id.accountNumberTextView).text = "****".plus(account.maskedAccountNumber().takeLast(4))
            linearLayoutAccounts.addView(accountInfo)
        }
    }

    private fun renderDisconnectButton(e: ProviderDetails) {
        disconnectFromProviderTextView.text = getString(R.string.money_q_provider_settings_button_disconnect_account, e.providerName())
        disconnectFromProviderTextView.setOnClickListener {
            // The tap itself is reported before the dialog opens, and then the dialog reports
            // either ConfirmDisconnect or CancelDisconnect. Closing the dialog another way, such
            // as tapping outside it, sends neither event.
            viewEventSubject.onNext(DisconnectClick)
            AlertDialog.Builder(this)
                    .setTitle(R.string.money_q_provider_settings_disconnect_alert_title)
                    .setMessage(getString(R.string.money_q_provider_settings_disconnect_alert_body, e.providerName()))
                    .setPositiveButton(R.string.money_q_provider_settings_disconnect_alert_positive_cta) { dialog, _ ->
                        viewEventSubject.onNext(ConfirmDisconnect)
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.money_q_provider_settings_disconnect_alert_negative_cta) { dialog, _ ->
                        viewEventSubject.onNext(CancelDisconnect)
                        dialog.dismiss()
                    }
                    .create().also { dialog ->
                        dialog.setOnShowListener {
                            // The positive button can only be fetched once the dialog is showing,
                            // so it is tinted red in the show listener rather than right after
                            // create().
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.ctm_red))
                        }
                    }.show()
        }
    }

    private fun renderHelpHint(providerDetails: ProviderDetails) {
        helpHintTextView.text = getString(R.string.money_q_provider_settings_help_description, providerDetails.providerName())
    }

    private fun renderProviderHeader(providerDetails: ProviderDetails) {
        imageLoader.load(providerDetails.iconUrl())
                .fit()
                .into(providerIconImageView)
        providerExpirationDateTextView.text = providerDetails.expirationDate()?.let {
                getString(R.string.money_q_provider_settings_updated_date, DateFormatter().format(it.toLocalDate(), "MMMMM YYYY")) ?: ""
        } ?: ""
        renewProviderConnectionButton.text = getString(R.string.money_q_provider_settings_title, providerDetails.providerName())
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarDelegate(toolbar)
        toolbarDelegate.setTitleResource(this, R.string.money_q_provider_settings_toolbar_title, true)
    }

    /**
     * The title and the description are chosen by two matching when expressions over the same help
     * type. Because each when is used as a value, adding a constant to QualifyingPurchasesView
     * stops compilation until both branches are added.
     */
    override fun showHelp(helpType: QualifyingPurchasesView) {
        val title = getString(R.string.help_and_support)
        val items = listOf(HelpItem(getString(
                when (helpType) {
                    YOUR_ACCOUNT_DETAILS -> R.string.money_q_purchases_help_your_account_details
                    YOUR_ACCOUNT_TRANSACTIONS -> R.string.money_q_purchases_help_your_account_transactions
                    YOUR_REGULAR_PAYMENTS -> R.string.money_q_purchases_help_your_regular_payments
                    WHAT_DOES_THIS_MEAN -> R.string.money_q_purchases_help_what_does_this_mean
                }), getString(
                when (helpType) {
                    YOUR_ACCOUNT_DETAILS -> R.string.money_q_purchases_help_your_account_details_description
                    YOUR_ACCOUNT_TRANSACTIONS -> R.string.money_q_purchases_help_your_account_transactions_description
                    YOUR_REGULAR_PAYMENTS -> R.string.money_q_purchases_help_your_regular_payments_description
                    WHAT_DOES_THIS_MEAN -> R.string.money_q_purchases_help_what_does_this_mean_description
                }), null))

        // The help panel is shown inside providerDetailsContainer. Its action button sends
        // HelpClick with the help type that opened this panel.
        templateHelpDelegate.show(providerDetailsContainer, HelpSection(title, items))
        templateHelpDelegate.setOnActionListener { viewEventSubject.onNext(HelpClick(helpType)) }
    }

    /**
     * Merges the code-driven subject with one click stream for each tappable view into a single
     * stream of events. The synthetic views and toolbarDelegate must already be set up, so this
     * can only be called after onCreateContent has run setContentView and setupToolbar.
     */
    override fun viewEvents(): Observable<RestaurantModel> = viewEventSubject
            .mergeWith(whatDoesThisMeanContainer.mapClicks { HelpItemClick(WHAT_DOES_THIS_MEAN) })
            .mergeWith(renewProviderConnectionButton.mapClicks { RenewClick })
            .mergeWith(addOrRemoveButton.mapClicks { AddOrRemoveClick })
            .mergeWith(helpAccountDetails.mapClicks { HelpItemClick(YOUR_ACCOUNT_DETAILS) })
            .mergeWith(helpRegularPayments.mapClicks { HelpItemClick(YOUR_REGULAR_PAYMENTS) })
            .mergeWith(helpAccountTransactions.mapClicks { HelpItemClick(YOUR_ACCOUNT_TRANSACTIONS) })
            .mergeWith(toolbarDelegate.navigationClicks().map { BackCtaClick })

    /**
     * super is not called, so the system back button does not close the screen on its own. It is
     * sent to the presenter as BackCtaClick, the same event the toolbar's navigation button sends.
     */
    override fun onBackPressed() {
        viewEventSubject.onNext(BackCtaClick)
    }

    override fun injectDependencies() {
        // The application exposes the module's Dagger component through a getter found by reflection
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            // Any failure, such as a missing method or a result that cannot be cast to
            // MoneyComponent, is wrapped in an IllegalStateException that names the getter.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Builds the settings subcomponent around this activity and fills the @Inject fields,
        // including presenter, which onCreateContent uses next.
        component.provideSettingsComponent(ActivityModule(this.findActivity()))
                .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_provider_settings)

        setupToolbar()
        // The layout and toolbar are set up before attach, so the presenter can subscribe to
        // viewEvents and call render on views that already exist.
        presenter.attach(this, getIntent().extras.requireString("EXTRA_PROVIDER_ID"), getIntent().extras.requireString("EXTRA_PROVIDER_LOGIN_ID"))
    }

    override fun loadData() {
    }

    override fun onDestroyContent() {
        // Pairs with the attach call in onCreateContent, so the presenter does not keep this
        // activity after it is destroyed.
        presenter.detach()
    }
}
