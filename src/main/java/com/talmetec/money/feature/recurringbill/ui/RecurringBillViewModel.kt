package com.talmetec.money.feature.recurringbill.ui

import app.common.money.bill.model.BillDelta
import app.common.money.bill.model.RecurringBillModel
import java.math.BigDecimal

/**
 * What a recurring bill's merchant view shows: the merchant and its category, the payments (money out below zero)
 * and the last amount, the product button, the change of the last payment over its period (in months), and the
 * chart's points by period label.
 */
class RecurringBillViewModel(
    val merchant: Merchant,
    val description: String,
    val payments: List<RecurringBillModel.Payment>,
    val lastAmount: BigDecimal,
    val productButtonText: String?,
    val productLink: String?,
    val delta: BillDelta,
    val period: Int,
    val periodTotals: Map<String, List<BillDataPoint>>
) {
    class Merchant(val name: String, val logoUrl: String?, val category: RecurringBillModel.Category)
}
