package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import javax.inject.Inject

/**
 * Shows the loading state; up closes the screen. No bills source is in the tree, so nothing is loaded.
 */
class RecurringBillsPresenterImpl @Inject constructor(
    private val activity: Activity
) : RecurringBillsPresenter {

    override fun start(view: RecurringBillsView, args: DashboardArgs) {
        view.render(RecurringBillState.Loading)
        view.observePreLoadEvents().subscribe { event ->
            if (event == PreLoadViewEvent.UpClickEvent) activity.finish()
        }
    }
}
