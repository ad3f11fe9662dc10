package app.modules.money.feature.mapping.adapter

import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillsAdapter
import app.modules.money.feature.recurringbills.dashboard.model.item.BillItem
import javax.inject.Inject

/**
 * All recurring bills as rows of the recurring bills list, under the bills header.
 */
class AllBillsAdapterMapper @Inject constructor() {
    fun map(bills: List<BillItem>) = listOf(RecurringBillsAdapter.Header(RecurringBillEvent.Help.Type.Bills)) + bills.map { RecurringBillsAdapter.Item(it.merchantName, it.amount, it.logoUrl, it.recurringPaymentPlanId) }
}
