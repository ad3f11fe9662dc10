package com.talmetec.money.feature.accountdetails.ui

import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import com.talmetec.money.domain.network.proxy.model.Transactions
import java.math.BigDecimal

/**
 * An account's details: its money in (none when nothing came in) and out, its transactions and its recurring bills.
 */
class AccountDetailsModel(
    val totals: Totals,
    val transactions: List<Transactions.Transaction>,
    val bills: List<RecurringPaymentPlan>
) {
    class Totals(val totalIn: BigDecimal?, val totalOut: BigDecimal)
}
