/*
 * Shows a selectable list of finance providers and turns the user's taps, dialog buttons and
 * analytics callbacks into RxJava events for an injected presenter, which pushes view states back
 * through render and setLoading. Each kind of input has its own PublishSubject, exposed through
 * the view interface so the presenter can subscribe after attach. A Success state fills the
 * selection widget and wires its listeners, and an Error state opens a dialog whose buttons either
 * emit a retry or close the screen. Dependencies must be injected before onCreateContent runs,
 * because onCreateContent ends by attaching the presenter.
 */
package com.talmetec.money.feature.providers.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.modules.core.domain.error.messages.ErrorMessageType
import app.modules.money.R.layout as LayoutIds
import app.modules.money.R.id as R_id
import app.modules.money.R.menu as R_menu
import app.modules.money.R.string as R_string
import com.talmetec.money.domain.network.proxy.model.FinancialProvider as FinanceProvider
import app.modules.money.presentation.mapper.ProviderItemsMapper
import app.modules.templates.core.analytics.TemplateAnalytic
import app.modules.templates.core.model.TemplateTracking
import app.modules.templates.core.view.items.ProviderAnswer
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showLoading
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.question.templates.feature.single.simple.SimpleSingleSelectionModel
import com.talmetec.question.templates.feature.single.simple.SimpleSingleSelectionTemplateView
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class FinanceProviderListActivity : BaseActivity(), FinanceProviderListView {

    @Inject
    lateinit var presenter: FinanceProviderListPresenter

    @Inject
    lateinit var itemsMapper: ProviderItemsMapper

    /**
     * These are hot subjects with no replay, so any event emitted while the presenter is not
     * subscribed is dropped.
     */
    private val providerSubject = PublishSubject.create<FinanceProvider>()
    private val retrySubject = PublishSubject.create<Unit>()
    private val confirmSubject = PublishSubject.create<Unit>()
    private val menuClickSubject = PublishSubject.create<Unit>()
    private val analyticsSubject = PublishSubject.create<TemplateAnalytic>()
    private val secondCtaSubject = PublishSubject.create<Unit>()

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        // getMethod finds only public methods, so the application class must declare a public
        // no-argument getter; a missing method, a failing invoke or a failed cast to
        // MoneyComponent is rethrown as IllegalStateException.
        val moneyComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Builds a subcomponent scoped to this activity and fills the @Inject fields, so presenter
        // and itemsMapper are set before onCreateContent uses them.
        moneyComponent
            .provideSearchComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(LayoutIds.activity_finance_provider_list)

        val toolbar = findViewById<CentredToolbar>(R_id.toolbar)
        toolbar.title = getString(R_string.provider_list_toolbar_title)
        toolbar.inflateMenu(R_menu.finance_provider_list)
        // Returning true marks the confirm item as handled; any other item returns false and is
        // left to default handling.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R_id.confirmMenuItem -> {
                    // The menu click is reported at once, but a confirm event is sent only if the
                    // user later taps the dialog's positive button.
                    menuClickSubject.onNext(Unit)
                    showConfirmDialog()
                    true
                }
                else -> false
            }
        }

        // Attaching comes last so the toolbar and layout exist before the presenter can render
        // into them.
        presenter.attach(this)
    }

    override fun onDestroyContent() {
        super.onDestroyContent()

        // The presenter is detached after the base cleanup, so it stops sending states to a
        // destroyed view.
        presenter.detach()
    }

    override fun providerSelections(): PublishSubject<FinanceProvider> = providerSubject

    override fun retryClicks(): PublishSubject<Unit> = retrySubject

    override fun confirmClicks(): PublishSubject<Unit> = confirmSubject

    override fun menuClicks(): PublishSubject<Unit> = menuClickSubject

    override fun analyticsEvents(): PublishSubject<TemplateAnalytic> = analyticsSubject

    override fun secondCtaEvents(): PublishSubject<Unit> = secondCtaSubject

    override fun render(viewState: QualifyingPurchasesView) {
        when (viewState) {
            is QualifyingPurchasesView.Success -> {
                showProviders(viewState.items())
                // The second CTA listener is set again on every Success state, which replaces the
                // earlier one on the same widget.
                setSecondCtaListener()
            }
            is QualifyingPurchasesView.Error -> {
                showError(viewState.type())
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun setSecondCtaListener() {
        val message = findViewById<SimpleSingleSelectionTemplateView>(R_id.providerSelectionView)
        message.setSecondCtaOnClickListener {
            secondCtaSubject.onNext(Unit)
        }
    }

    private fun showConfirmDialog() {
        with(AlertDialog.Builder(this)) {
            setTitle(R_string.confirm_dialog_title)
            setMessage(R_string.confirm_dialog_message)
            setPositiveButton(R_string.confirm_dialog_positive) { _, _ -> confirmSubject.onNext(Unit) }
            // Cancelling only dismisses the dialog and sends no event.
            setNegativeButton(R_string.confirm_dialog_negative, DismissListener)
            show()
        }
    }

    /**
     * A recoverable error adds a retry button that emits on retrySubject, and the close button
     * always finishes the activity.
     */
    private fun showErrorDialog(message: Int, recoverable: Boolean) {
        with(AlertDialog.Builder(this)) {
            setMessage(message)
            if (recoverable) {
                setPositiveButton(R_string.error_dialog_retry) { _, _ ->
                    retrySubject.onNext(Unit)
                }
            }
            setNegativeButton(R_string.error_dialog_close) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            show()
        }
    }

    private fun showProviders(providers: List<FinanceProvider>) {
        val message = findViewById<SimpleSingleSelectionTemplateView>(R_id.providerSelectionView)
        // Deselection is off and nothing starts selected, so each answer callback carries exactly
        // one chosen provider.
        message.setModel(
            SimpleSingleSelectionModel(builder = TemplateTracking
                .Builder("MeerkatApp_OpenBanking_FinancialProvider"),
                title = getString(R_string.provider_list_title),
                items = itemsMapper.map(providers),
                selectedAnswer = null,
                allowDeselect = false,
                secondaryCtaText = getString(R_string.provider_list_second_cta),
                tag = "ProviderFeedbackListCTA",
                secondaryCtaIcon = null)
        )
        message.setAnswerListener { answer ->
            val id = (answer as ProviderAnswer).id()
            // The answer id is matched back to the list captured in this call; if no provider has
            // that id, first throws NoSuchElementException.
            providers.first { item -> item.id() == id }
                .let { item -> providerSubject.onNext(item) }
        }
        message.setAnalyticsListener { analytics ->
            analyticsSubject.onNext(analytics)
        }
    }

    private fun showError(errorMessageType: ErrorMessageType) {
        // General.Recoverable is checked before Unrecoverable, and any other type falls through to
        // the generic message, which still offers retry.
        when (errorMessageType) {
            is ErrorMessageType.General.Recoverable -> showErrorDialog(R_string.provider_list_error_recoverable, true)
            is ErrorMessageType.Unrecoverable -> showErrorDialog(R_string.provider_list_error_unrecoverable, false)
            else -> showErrorDialog(R_string.provider_list_error_generic, true)
        }
    }

    /**
     * One shared stateless listener, so the negative button needs no new lambda on each dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    companion object Navigator {

        /**
         * The intent has no extras, so the screen needs no input to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FinanceProviderListActivity::class.java)
        }
    }
}
