package com.talmetec.money.feature.recurringbill.ui

/**
 * Starts the recurring bills screen on the period its arguments name.
 */
interface RecurringBillsPresenter {
    fun start(view: RecurringBillsView, args: DashboardArgs)
}
