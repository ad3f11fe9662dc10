/*
 * A LinearLayout that shows one recurring bill: merchant name and logo, total and last payment, an
 * optional product button, a change message, and a graph with a period selector. On construction
 * it fetches its dependencies by reflection on the application object, inflates its layout and
 * attaches itself to the presenter. Callers drive it through showRecurringBill and refresh, which
 * only forward to the presenter; the presenter pushes data back through setViewModel and
 * setGraphData. User actions leave through getViewEvents, which merges period selections and graph
 * clicks from a shared subject with product button clicks.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.ImageLoader
import viewtext.HtmlUtils as TextFormatter
import shared.app.core.ui.view.ViewClicks
import app.common.money.R
import app.common.money.bill.format.PeriodFormatter
import app.common.money.bill.model.BillDelta
import com.talmetec.money.data.model.RecurringBillCompositeId
import app.common.money.bill.model.RecurringBillModel
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.ui.formatting.HtmlFormatter
import com.talmetec.money.domain.dagger.MoneyComponent
import com.talmetec.money.feature.chart.ui.GraphView
import com.talmetec.money.feature.chart.ui.PeriodSelectionView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MerchantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), RecurringBillView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: RecurringBillPresenter

    /**
     * A PublishSubject does not replay, so period and graph events emitted before anyone
     * subscribes to getViewEvents are lost.
     */
    private val viewEventSubject = PublishSubject.create<ViewEvent>()

    init {
        // Injection must come first: attachView reads the lateinit presenter, which would throw if
        // it were not yet set.
        injectComponent()
        LayoutInflater.from(context).inflate(R.layout.merchant_view, this)
        // Attaching after inflation means any immediate callback from the presenter can already
        // find the child views.
        presenter.attachView(this)
    }

    override fun getViewEvents(): Observable<ViewEvent> {
        // Each call builds a new merged stream, and button clicks are observed only through the
        // returned Observable.
        return viewEventSubject.mergeWith(
            ViewClicks.clicks(findViewById<Button>(R.id.ctmProductButton)) { ViewEvent.CtmLinkClick }
        )
    }

    private fun bindPeriodSelection(viewModel: RecurringBillViewModel) {
        // With no period totals this method changes nothing, so the graph and selector keep
        // whatever visibility they already had.
        if (viewModel.periodTotals.isNotEmpty()) {
            findViewById<GraphView>(R.id.recurringBillDetailsGraphView).visibility = VISIBLE
            val periodSelectionView = findViewById<PeriodSelectionView>(R.id.recurringBillDetailsPeriodSelectionView)
            periodSelectionView.visibility = VISIBLE
            val periodLabels = viewModel.periodTotals.keys.toList()
            periodSelectionView.setLabels(periodLabels) { label, state ->
                viewEventSubject.onNext(ViewEvent.PeriodSelected(label, state))
            }
            // The last key is selected initially; for keys Jan, Feb, Mar that is Mar.
            periodSelectionView.select(periodLabels.last(), true)
        }
    }

    // The application object exposes the component through a "get<ComponentName>" method.
    private fun injectComponent() {
        val applicationContext = context.applicationContext
        // For this component the method looked up is "getMoneyComponent", taking no arguments.
        val getterName = "get" + MoneyComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MoneyComponent
        } catch (exception: Exception) {
            // Any failure, whether the method is missing or the result is not a MoneyComponent,
            // becomes an IllegalStateException naming the getter.
            throw IllegalStateException("Unable to find $getterName", exception)
        }
        // findActivity requires that the view's context leads to an activity.
        component
            .provideBalancesComponent(ActivityModule(context.findActivity()))
            .inject(this)
    }

    private fun setDeltaMessage(viewModel: RecurringBillViewModel) {
        val delta = viewModel.delta
        val periodFormatter = PeriodFormatter(context)
        when (delta) {
            // Same and Unknown both hide the icon and the message; only Changed shows them.
            BillDelta.Same -> {
                findViewById<ImageView>(R.id.deltaIcon).visibility = GONE
                findViewById<TextView>(R.id.deltaMessage).visibility = GONE
            }
            is BillDelta.Changed -> {
                findViewById<ImageView>(R.id.deltaIcon).visibility = VISIBLE
                findViewById<ImageView>(R.id.deltaIcon).setImageResource(R.drawable.ic_up)
                findViewById<TextView>(R.id.deltaMessage).visibility = VISIBLE
                findViewById<TextView>(R.id.deltaMessage).text = TextFormatter.fromHtml(
                        context.getString(R.string.recurring_bill_delta_changed,
                            viewModel.merchant.category.name,
                            HtmlFormatter.formatDelta(delta.amount, 1f, delta.currency).toString(),
                            periodFormatter.format(viewModel.period)))
            }
            is BillDelta.Unknown -> {
                findViewById<ImageView>(R.id.deltaIcon).visibility = GONE
                findViewById<TextView>(R.id.deltaMessage).visibility = GONE
            }
        }
    }

    private fun setMerchant(viewModel: RecurringBillViewModel) {
        findViewById<TextView>(R.id.merchantNameTextView).text =
            if (viewModel.merchant.name != "Unknown") viewModel.merchant.name else if (viewModel.description != "Unknown") viewModel.description else "Unknown"
        findViewById<ImageView>(R.id.mv_merchant_image).let {
            // Without a logo URL a default bill icon is shown, so a recycled image is never left
            // in place.
            if (viewModel.merchant.logoUrl != null) {
                imageLoader.load(viewModel.merchant.logoUrl).into(it)
            } else {
                it.setImageResource(R.drawable.ic_bill_black)
            }
        }
    }

    private fun setPayments(viewModel: RecurringBillViewModel) {
        // Payments are summed and negated, so payments of -20 and -30 give 50; reduce throws on an
        // empty list, so at least one payment is required.
        val total = viewModel.payments.map { it.amount }
                .reduce { acc, bigDecimal -> acc.add(bigDecimal) }.negate()

        findViewById<TextView>(R.id.merchantTotalAmountTextView).text = HtmlFormatter.formatAmount(total)
        findViewById<TextView>(R.id.merchantLastAmountTextView).text = HtmlFormatter.formatAmount(viewModel.lastAmount)
    }

    private fun setProductButton(viewModel: RecurringBillViewModel) {
        // The button is shown only when both the text and the link are present.
        if (viewModel.productButtonText != null && viewModel.productLink != null) {
            findViewById<Button>(R.id.ctmProductButton).visibility = VISIBLE
            findViewById<Button>(R.id.ctmProductButton).text = viewModel.productButtonText
        } else {
            findViewById<Button>(R.id.ctmProductButton).visibility = GONE
        }
    }

    fun refresh() {
        presenter.refresh()
    }

    fun showRecurringBill(model: RecurringBillModel.RecurringBill, recurringBillCompositeId: RecurringBillCompositeId) {
        presenter.showRecurringBill(model, recurringBillCompositeId)
    }

    override fun setGraphData(graphData: BillChartModel?) {
        // A null chart model leaves the current chart as it is.
        graphData?.let {
            findViewById<GraphView>(R.id.recurringBillDetailsGraphView).renderChart(it.label(), it) {
                viewEventSubject.onNext(ViewEvent.GraphClick)
            }
        }
    }

    override fun setViewModel(viewModel: RecurringBillViewModel) {
        // Period selection is bound last, so the initial PeriodSelected event is emitted after the
        // rest of the view is filled.
        setPayments(viewModel)
        setMerchant(viewModel)
        setProductButton(viewModel)
        setDeltaMessage(viewModel)
        bindPeriodSelection(viewModel)
    }
}
