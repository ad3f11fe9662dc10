/*
 * Shows one recurring bill, identified by a composite id passed in the launching intent, and draws
 * whatever state an injected presenter pushes to it. onCreateContent inflates the layout, sets up
 * the toolbar and the payments list, reads the id and hands this view to presenter.load. render
 * then switches between loading, content and error layouts. User actions from the back button, the
 * toolbar navigation, error retry actions and the category view all leave through viewEvents as
 * one stream, most of them via a shared PublishSubject. On each resume the presenter and the
 * merchant view are asked to refresh.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.models.findActivity
import melnorex.ActivityModule
import app.image.ImageLoader
import com.talmetec.core.ui.base.BaseActivity
import app.base.ToolbarHelper as ToolbarDelegate
import com.talmetec.core.ui.base.ErrorViewEvents.ViewEventSource as ErrorEventSource
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showError
import com.talmetec.core.ui.base.showLoading
import com.talmetec.core.ui.extensions.observeBackPressed
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.money.R
import com.talmetec.money.data.model.RecurringBillCompositeId
import app.common.money.bill.model.RecurringBillModel.RecurringBill
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RecurringBillDetailsActivity : BaseActivity(), RecurringBillDetailsView {

    @Inject
    lateinit var presenter: RecurringBillDetailsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Shared sink for back presses, error actions and category view events; being a
     * PublishSubject, it drops any event emitted before something subscribes.
     */
    private val viewEventSubject = PublishSubject.create<RecurringBillDetailsViewEvent>()

    private lateinit var toolbarDelegate: ToolbarDelegate

    override fun navigationClicks(): Observable<Unit> {
        return observeBackPressed()
    }

    /**
     * toolbarDelegate is lateinit and only set in initToolbar, so calling this before
     * onCreateContent throws UninitializedPropertyAccessException.
     */
    override fun viewEvents(): Observable<RecurringBillDetailsViewEvent> {
        return viewEventSubject
            .mergeWith(toolbarDelegate.navigationClicks()
                .map { RecurringBillDetailsViewEvent.BackButtonClick })
    }

    /**
     * Loading hides the content before showing the spinner, while Content hides the spinner before
     * binding; Error hides both and shows the message.
     */
    override fun render(viewModel: RecurringBillDetailsViewModel) {
        when (viewModel) {
            is RecurringBillDetailsViewModel.Loading -> {
                setContentVisibility(false)
                showLoading()
            }
            is RecurringBillDetailsViewModel.Content -> {
                hideLoading()
                setContentVisibility(true)
                bindRecurringBill(viewModel.recurringBill, viewModel.recurringBillCompositeId)
            }
            is RecurringBillDetailsViewModel.Error -> {
                hideLoading()
                setContentVisibility(false)
                showError(viewModel.message) {
                    // The error view's action value is wrapped in ActionClick and pushed into the
                    // same subject as other view events.
                    addSource(ErrorEventSource(viewEventSubject) { RecurringBillDetailsViewEvent.ActionClick(it) })
                }
            }
        }
    }

    /**
     * The first transaction text is not part of this group; only bindRecurringBill sets its
     * visibility.
     */
    private fun setContentVisibility(isVisible: Boolean) {
        findViewById<MerchantView>(R.id.merchantView).visibility = if (isVisible) VISIBLE else GONE
        findViewById<MerchantCategoryView>(R.id.categoryView).visibility = if (isVisible) VISIBLE else GONE
        findViewById<TextView>(R.id.categoryHeader).visibility = if (isVisible) VISIBLE else GONE
        findViewById<TextView>(R.id.previousPaymentsHeader).visibility = if (isVisible) VISIBLE else GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = if (isVisible) VISIBLE else GONE
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            addItemDecoration(DividerItemDecoration(this@RecurringBillDetailsActivity, DividerItemDecoration.VERTICAL).apply {
                val dividerDrawable = ContextCompat.getDrawable(this@RecurringBillDetailsActivity, R.drawable.divider)

                if (dividerDrawable != null) {
                    setDrawable(dividerDrawable)
                }
            })
        }
    }

    private fun initToolbar() {
        toolbarDelegate = ToolbarDelegate(findViewById<CentredToolbar>(R.id.toolbar)).apply {
            // Starts with an empty title, which bindRecurringBill later replaces with the merchant
            // name.
            setupToolbar(this@RecurringBillDetailsActivity, "", true)
        }
    }

    private fun bindRecurringBill(recurringBill: RecurringBill, recurringBillCompositeId: RecurringBillCompositeId) {
        toolbarDelegate.setTitle(recurringBill.merchant().name())
        // A null first transaction date hides the line; otherwise the date is shown formatted as
        // two-digit day and month with a four-digit year.
        recurringBill.firstTransactionDate()?.let { firstPaymentDate ->
            findViewById<TextView>(R.id.firstTransactionTextView).apply {
                visibility = VISIBLE
                text = resources.getString(R.string.first_transaction_date, firstPaymentDate.toString("dd/MM/yyyy"))
            }
        } ?: run {
            findViewById<TextView>(R.id.firstTransactionTextView).visibility = GONE
        }
        findViewById<MerchantView>(R.id.merchantView).showRecurringBill(recurringBill, recurringBillCompositeId)
        findViewById<MerchantCategoryView>(R.id.categoryView).bindModel(recurringBill, viewEventSubject, imageLoader)
        // Each Content render installs a new adapter, replacing the previous payments list.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = RecurringBillAdapter(recurringBill.getPreviousPayments())
    }

    /**
     * super is not called, so the activity does not finish here; the back press only becomes an
     * event for whoever subscribes to viewEvents.
     */
    override fun onBackPressed() {
        viewEventSubject.onNext(RecurringBillDetailsViewEvent.BackButtonClick)
    }

    override fun injectDependencies() {
        // The application exposes the component through a getter named after the component type
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            // Any failure, including a missing method or a result that is not a MoneyComponent,
            // becomes an IllegalStateException that keeps the cause.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .provideUpcomingComponent(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_recurring_bill_details)
        initToolbar()
        initRecyclerView()
        // Missing extras, a missing key or a value of another type all throw before presenter.load
        // runs.
        val recurringBillCompositeId = intent.extras?.getSerializable(EXTRA_RECURRING_BILL_COMPOSITE_ID) as? RecurringBillCompositeId
            ?: throw IllegalArgumentException("Bundle value for key 'EXTRA_RECURRING_BILL_COMPOSITE_ID' was null")
        // initToolbar has already run, so toolbarDelegate is set by the time viewEvents reads it.
        presenter.load(this, recurringBillCompositeId)
    }

    override fun onResumeContent() {
        presenter.refresh()
        findViewById<MerchantView>(R.id.merchantView).refresh()
    }

    companion object {

        private const val EXTRA_RECURRING_BILL_COMPOSITE_ID = "EXTRA_RECURRING_BILL_COMPOSITE_ID"

        /**
         * The extra key is private, so this is the only way to build an intent carrying the id
         * that onCreateContent requires.
         */
        fun createIntent(context: Context, recurringBillCompositeId: RecurringBillCompositeId): Intent {
            return Intent(context, RecurringBillDetailsActivity::class.java).putExtra(EXTRA_RECURRING_BILL_COMPOSITE_ID, recurringBillCompositeId)
        }
    }
}
