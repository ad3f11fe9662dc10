package com.talmetec.money.feature.dashboard.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import com.talmetec.money.feature.insights.ui.YourInsightsActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsDashBoardActivity
import org.joda.time.YearMonth
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Routes the dashboard's clicks: help, connected accounts, the recurring bills (all, or this month's), the insights list and an insight's deep link;
 * back closes the screen. No insights source is in the tree, so nothing is loaded into the cards.
 */
class BillsDashboardPresenterImpl @Inject constructor(
    private val activity: Activity
) : BillsDashboardPresenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: BillsDashboardView) {
        disposables.add(view.backClicks().subscribe { activity.finish() })
        disposables.add(view.preLoadEvents().subscribe { event ->
            when (event) {
                PreLoadViewEvent.HelpClick -> view.showHelpContent()
                PreLoadViewEvent.ConnectedAccountsClick ->
                    activity.startActivity(ConnectedAccountsActivity.createIntent(activity, false))
                PreLoadViewEvent.RecurringBillsClick ->
                    activity.startActivity(RecurringBillsDashBoardActivity.newIntent(activity, null, null))
                PreLoadViewEvent.MonthlySummaryClick -> YearMonth.now().let {
                    activity.startActivity(RecurringBillsDashBoardActivity.newIntent(activity, it.monthOfYear, it.year))
                }
                else -> Unit
            }
        })
        disposables.add(view.postLoadEvents().subscribe { event ->
            when (event) {
                PostLoadViewEvent.AllInsightsClick -> activity.startActivity(YourInsightsActivity.createIntent(activity))
                is PostLoadViewEvent.InsightClick ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deeplink)))
            }
        })
    }

    override fun detach() {
        disposables.clear()
    }
}
