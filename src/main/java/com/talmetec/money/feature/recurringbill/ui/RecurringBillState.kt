package com.talmetec.money.feature.recurringbill.ui

import app.modules.money.feature.recurringbills.dashboard.model.item.BillItem
import app.modules.money.feature.recurringbills.dashboard.model.item.MonthlyBillItem
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the recurring bills screen shows: loading, one month's bills, all bills, or an error.
 */
sealed class RecurringBillState {
    object Loading : RecurringBillState()
    data class Monthly(val bills: List<MonthlyBillItem>) : RecurringBillState()
    data class All(val bills: List<BillItem>) : RecurringBillState()
    sealed class Error(val cause: ErrorMessageType) : RecurringBillState() {
        class Retryable(cause: ErrorMessageType) : Error(cause)
        class Dialog(cause: ErrorMessageType) : Error(cause)
    }
}
