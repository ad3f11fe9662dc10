package app.modules.money.feature.recurringbills.dashboard.model.item

/**
 * One recurring bill: its merchant, amount, logo and recurring payment plan.
 */
data class BillItem(val merchantName: String, val amount: String, val logoUrl: String?, val recurringPaymentPlanId: String)
