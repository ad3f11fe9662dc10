/*
 * attach does all the work: it makes three view subscriptions and two backend requests, and adds
 * each to one composite that detach clears, so clicks and results arriving after detach are
 * dropped. The two requests run at the same time on the io scheduler and render on the main
 * thread, so either may finish first. A failure of either request renders the same Insights.Error.
 */
package com.talmetec.money.feature.dashboard.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import com.talmetec.money.feature.insights.ui.YourInsightsActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsDashBoardActivity
import app.modules.money.insights.cards.ui.widget.BillCard
import app.modules.money.insights.cards.ui.widget.CardAction
import app.modules.money.insights.cards.ui.widget.CardImage
import com.talmetec.money.domain.network.proxy.MoneyProxy
import org.joda.time.YearMonth
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Routes the dashboard's clicks: help, connected accounts, the recurring bills (all, or this month's), the insights list and an insight's deep link;
 * back closes the screen. Loads the dashboard (its insights count) and the insights (as cards) from the money backend.
 */
class BillsDashboardPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : BillsDashboardPresenter {

    /**
     * Holds every subscription made in attach until detach clears them.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: BillsDashboardView) {
        disposables.add(view.backClicks().subscribe { activity.finish() })
        disposables.add(view.preLoadEvents().subscribe { event ->
            when (event) {
                PreLoadViewEvent.HelpClick -> view.showHelpContent()
                PreLoadViewEvent.ConnectedAccountsClick ->
                    activity.startActivity(ConnectedAccountsActivity.createIntent(activity, false))
                // Passes null month and year, unlike MonthlySummaryClick, which passes the current
                // month.
                PreLoadViewEvent.RecurringBillsClick ->
                    activity.startActivity(RecurringBillsDashBoardActivity.newIntent(activity, null, null))
                // Joda's YearMonth.now() reads the current month in the default time zone;
                // monthOfYear is 1 to 12, so the bills screen gets a 1-based month and a
                // four-digit year.
                PreLoadViewEvent.MonthlySummaryClick -> YearMonth.now().let {
                    activity.startActivity(RecurringBillsDashBoardActivity.newIntent(activity, it.monthOfYear, it.year))
                }
                // Nothing needs doing when the help closes.
                PreLoadViewEvent.HelpClosed -> Unit
            }
        })
        disposables.add(view.postLoadEvents().subscribe { event ->
            when (event) {
                PostLoadViewEvent.AllInsightsClick -> activity.startActivity(YourInsightsActivity.createIntent(activity))
                is PostLoadViewEvent.InsightClick ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.deeplink)))
            }
        })
        // An unsuccessful response or a missing body is turned into an HttpException, so it
        // reaches the error callback and renders Insights.Error. A count of 7 is rendered as the
        // text "7".
        disposables.add(moneyProxy.getDashboard()
            .map { response -> response.body()?.takeIf { response.isSuccessful } ?: throw HttpException(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RestaurantView.InsightsCount(it.insightsCount.toString())) }, { view.render(RestaurantView.Insights.Error(it)) }))
        // Each backend card becomes a BillCard with its image URL, logo, title and an action made
        // of its label and deep link. An empty card list renders Loaded with no cards.
        disposables.add(moneyProxy.getInsight()
            .map { insight -> insight.cards.map { BillCard(CardImage.UrlCardImage(it.imageUrl), it.logoUrl, it.title, CardAction(it.ctaLabel, it.deeplink)) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RestaurantView.Insights.Loaded(it)) }, { view.render(RestaurantView.Insights.Error(it)) }))
    }

    override fun detach() {
        // Cancels any request still running, so nothing renders into a detached view.
        disposables.clear()
    }
}
