package com.talmetec.money.feature.recurringbill.ui

import io.reactivex.Observable

/**
 * A recurring bill's merchant view: its payments, merchant, product button, change and chart.
 */
interface RecurringBillView {
    fun getViewEvents(): Observable<ViewEvent>

    fun setGraphData(graphData: BillChartModel?)

    fun setViewModel(viewModel: RecurringBillViewModel)
}
