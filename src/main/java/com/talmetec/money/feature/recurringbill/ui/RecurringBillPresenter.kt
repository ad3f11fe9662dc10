/*
 * Drives a recurring bill's merchant view: it attaches the view, takes a loaded bill with its
 * composite id, and can render the view again on request.
 */
package com.talmetec.money.feature.recurringbill.ui

import com.talmetec.money.data.model.RecurringBillCompositeId
import app.common.money.bill.model.RecurringBillModel

/**
 * A recurring bill's merchant view's presenter.
 */
interface RecurringBillPresenter {
    fun attachView(view: RecurringBillView)

    fun showRecurringBill(model: RecurringBillModel.RecurringBill, recurringBillCompositeId: RecurringBillCompositeId)

    fun refresh()
}
