package com.talmetec.money.feature.recurringbill.ui

import app.common.money.bill.model.RecurringBillModel

/**
 * What the recurring bill details screen sends: back, an error message's action, the bill's category tapped.
 */
sealed class RecurringBillDetailsViewEvent {
    object BackButtonClick : RecurringBillDetailsViewEvent()
    data class ActionClick(val message: String) : RecurringBillDetailsViewEvent()
    class MerchantSelected(val recurringBill: RecurringBillModel.RecurringBill, val merchant: RecurringBillModel.Category) : RecurringBillDetailsViewEvent()
}
