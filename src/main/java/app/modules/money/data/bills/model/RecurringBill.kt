package app.modules.money.data.bills.model

import org.joda.time.DateTime

/**
 * A payment that recurs, with its merchant.
 */
data class RecurringBill(
    val merchant: Merchant,
    val transactionDate: DateTime,
    val amount: Double,
    val currency: String
) {
    data class Merchant(val name: String, val logoUrl: String?)
}
