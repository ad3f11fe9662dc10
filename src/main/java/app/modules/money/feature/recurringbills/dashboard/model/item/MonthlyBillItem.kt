package app.modules.money.feature.recurringbills.dashboard.model.item

/**
 * One bill of a month: its merchant, amount, logo and recurring payment plan.
 */
data class MonthlyBillItem(val merchantName: String, val amount: String, val logoUrl: String?, val recurringPaymentPlanId: String)
