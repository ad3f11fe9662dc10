package app.modules.money.feature.recurringbills.dashboard.model.item

/**
 * One recurring bill: its merchant, amount and logo.
 */
data class BillItem(val merchantName: String, val amount: String, val logoUrl: String?)
