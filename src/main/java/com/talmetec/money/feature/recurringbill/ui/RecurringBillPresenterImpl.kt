/*
 * Builds a RecurringBillViewModel from one loaded bill, stores it, and pushes it to the attached
 * view through refresh. refresh does nothing until both a view and a model exist, so a view
 * attached after showRecurringBill shows nothing until refresh is called again. View events read
 * the stored model. The product button opens its link with a VIEW intent, and a period pick sends
 * that period's chart points, or an empty list for a label PERIODS lacks.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.common.money.bill.model.BillDelta
import com.talmetec.money.data.model.RecurringBillCompositeId
import app.common.money.bill.model.RecurringBillModel
import app.lib.money.ui.AccountCardBinder
import javax.inject.Inject
import org.joda.time.Months

/**
 * Shows the bill the details screen loaded: its payments, merchant, the change of its last payment and, per period
 * picked, the chart of its payments in that period (the latest period first); the product button opens its link.
 */
class RecurringBillPresenterImpl @Inject constructor(private val activity: Activity) : RecurringBillPresenter {

    private var view: RecurringBillView? = null
    private var viewModel: RecurringBillViewModel? = null

    override fun attachView(view: RecurringBillView) {
        this.view = view
        view.getViewEvents().subscribe { event ->
            when (event) {
                ViewEvent.CtmLinkClick -> viewModel?.productLink?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                // The chart's marker shows the point tapped itself.
                ViewEvent.GraphClick -> Unit
                is ViewEvent.PeriodSelected -> viewModel?.let { model ->
                    view.setGraphData(BillChartModel(event.label, "£", model.periodTotals[event.label].orEmpty()))
                }
            }
        }
    }

    override fun showRecurringBill(model: RecurringBillModel.RecurringBill, recurringBillCompositeId: RecurringBillCompositeId) {
        val payments = model.getPreviousPayments()
        // Takes the last two payments in list order: payments a, b, c give previous b and last c;
        // one payment gives (null, it); none gives (null, null).
        val (previous, last) = payments.takeLast(2).let { if (it.size == 2) it[0] to it[1] else null to it.lastOrNull() }
        viewModel = RecurringBillViewModel(
            RecurringBillViewModel.Merchant(model.merchant().name(), model.merchant().logoUrl, model.details.merchant),
            model.description,
            payments,
            last?.amount?.negate() ?: model.amount.toBigDecimal(),
            null,
            null,
            when {
                // No change can be worked out without two payments; compareTo rather than equals
                // makes 10.0 and 10.00 count as Same.
                previous == null || last == null -> BillDelta.Unknown
                previous.amount.compareTo(last.amount) == 0 -> BillDelta.Same
                else -> BillDelta.Changed(previous.amount.subtract(last.amount), "GBP")
            },
            if (previous != null && last != null) Months.monthsBetween(previous.date, last.date).months.coerceAtLeast(1) else 1,
            last?.let { latest ->
                PERIODS.mapValues { (_, months) ->
                    payments.filter { it.date.isAfter(latest.date.minusMonths(months)) }.map {
                        // Amounts are negated so that money out, stored below zero, plots and
                        // prints as a positive figure; the label is the payment's short month
                        // name.
                        BillDataPoint(it.amount.negate().toFloat(), it.date.toString("MMM"), model.merchant().name(), AccountCardBinder.formatAmount(it.amount.negate()))
                    }
                }
            }.orEmpty()
        )
        refresh()
    }

    override fun refresh() {
        viewModel?.let { view?.setViewModel(it) }
    }

    private companion object {
        /**
         * Insertion-ordered so the chart periods stay 3M, 6M, 1Y; each value is months back from
         * the last payment, e.g. a last payment on 15 June with 3M keeps only payments strictly
         * after 15 March.
         */
        val PERIODS = linkedMapOf("3M" to 3, "6M" to 6, "1Y" to 12)
    }
}
