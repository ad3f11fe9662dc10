package com.talmetec.money.feature.recurringbill.ui

import app.common.money.bill.model.RecurringBillModel
import com.talmetec.money.data.model.RecurringBillCompositeId

/**
 * What the recurring bill details screen shows: loading, the bill, or an error message.
 */
sealed class RecurringBillDetailsViewModel {
    object Loading : RecurringBillDetailsViewModel()
    class Content(val recurringBill: RecurringBillModel.RecurringBill, val recurringBillCompositeId: RecurringBillCompositeId) : RecurringBillDetailsViewModel()
    class Error(val message: String) : RecurringBillDetailsViewModel()
}
