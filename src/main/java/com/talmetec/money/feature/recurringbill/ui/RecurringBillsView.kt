/*
 * The recurring bills screen's contract: three event streams (tab and up before loading, retries
 * after it, and taps in the bill list), plus rendering a state, showing the period tabs with one
 * selected, and showing help.
 */
package com.talmetec.money.feature.recurringbill.ui

import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent.Help
import io.reactivex.Observable

/**
 * The recurring bills screen's view.
 */
interface RecurringBillsView {
    fun observePreLoadEvents(): Observable<PreLoadViewEvent>

    fun observePostLoadEvents(): Observable<PostLoadViewEvent>

    fun getRecurringBillEvents(): Observable<RecurringBillEvent>

    fun render(model: RecurringBillState)

    fun showBillingPeriodTabs(billingPeriodList: List<BillingPeriod>, selectedTab: Int)

    fun showHelp(helpEventType: Help.Type)
}
