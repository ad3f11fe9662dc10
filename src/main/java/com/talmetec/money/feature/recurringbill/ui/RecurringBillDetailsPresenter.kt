/*
 * The implementation sends no request in load; refresh does the fetch, and it does nothing until
 * load has run.
 */
package com.talmetec.money.feature.recurringbill.ui

import com.talmetec.money.data.model.RecurringBillCompositeId

/**
 * The recurring bill details screen's presenter.
 */
interface RecurringBillDetailsPresenter {
    fun load(view: RecurringBillDetailsView, recurringBillCompositeId: RecurringBillCompositeId)

    fun refresh()
}
