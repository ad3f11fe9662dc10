/*
 * Exposes the details screen's navigation taps and screen events as streams, and renders each view
 * model it gets.
 */
package com.talmetec.money.feature.recurringbill.ui

import io.reactivex.Observable

/**
 * The recurring bill details screen's view.
 */
interface RecurringBillDetailsView {
    fun navigationClicks(): Observable<Unit>

    fun viewEvents(): Observable<RecurringBillDetailsViewEvent>

    fun render(viewModel: RecurringBillDetailsViewModel)
}
