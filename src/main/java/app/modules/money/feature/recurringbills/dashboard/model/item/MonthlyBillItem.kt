package app.modules.money.feature.recurringbills.dashboard.model.item

/**
 * One bill of a month: its merchant, amount and logo.
 */
data class MonthlyBillItem(val merchantName: String, val amount: String, val logoUrl: String?)
