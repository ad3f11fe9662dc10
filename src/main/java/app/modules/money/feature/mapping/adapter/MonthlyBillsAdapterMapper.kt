package app.modules.money.feature.mapping.adapter

import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillsAdapter
import app.modules.money.feature.recurringbills.dashboard.model.item.MonthlyBillItem
import javax.inject.Inject

/**
 * A month's bills as rows of the recurring bills list, under the payments header.
 */
class MonthlyBillsAdapterMapper @Inject constructor() {
    fun map(bills: List<MonthlyBillItem>) = listOf(RecurringBillsAdapter.Header(RecurringBillEvent.Help.Type.Payments)) + bills.map { RecurringBillsAdapter.Item(it.merchantName, it.amount, it.logoUrl, it.recurringPaymentPlanId) }
}
