package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import app.modules.money.R
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.model.item.BillItem
import app.modules.money.feature.recurringbills.dashboard.model.item.MonthlyBillItem
import com.talmetec.money.data.model.RecurringBillCompositeId
import com.talmetec.money.domain.network.proxy.MoneyProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.YearMonth
import retrofit2.HttpException
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * Shows the screen's two billing periods as tabs (the month it opens on, or this month, and all bills), the one its
 * arguments name selected; each selected period's recurring payment plans load from the money backend and show as bills.
 * A failed load shows the error view while no bills have shown, else an error dialog; the retry of either loads the
 * period again. A bill tapped opens its details, a list's help shows its help (whose support opens the help centre); up closes the screen.
 */
class RecurringBillsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy,
    private val coreNavigator: CoreNavigator
) : RecurringBillsPresenter {

    private var loading: Disposable = Disposables.disposed()
    private var billsShown = false

    override fun start(view: RecurringBillsView, args: DashboardArgs) {
        val month = (args as? DashboardArgs.Month)?.yearMonth ?: YearMonth.now()
        val periods = listOf(DashboardArgs.Month(month), DashboardArgs.Default)
        var period: DashboardArgs = args
        view.observePreLoadEvents().subscribe { event ->
            when (event) {
                PreLoadViewEvent.UpClickEvent -> activity.finish()
                is PreLoadViewEvent.BillingPeriodSelected -> {
                    period = periods[event.billingPeriod.key]
                    load(view, period)
                }
            }
        }
        view.observePostLoadEvents().subscribe { load(view, period) }
        view.getRecurringBillEvents().subscribe { event ->
            when (event) {
                is RecurringBillEvent.Bill ->
                    activity.startActivity(RecurringBillDetailsActivity.createIntent(activity, RecurringBillCompositeId(event.recurringPaymentPlanId)))
                is RecurringBillEvent.Help.Show -> view.showHelp(event.type)
                RecurringBillEvent.Help.Support -> coreNavigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE)
            }
        }
        // The tabs send the selected period, which loads it.
        view.showBillingPeriodTabs(
            listOf(BillingPeriod(0, month.toString("MMMM yyyy")), BillingPeriod(1, activity.getString(R.string.recurring_bills_tab_all))),
            periods.indexOf(args)
        )
    }

    private fun load(view: RecurringBillsView, args: DashboardArgs) {
        loading.dispose()
        view.render(RecurringBillState.Loading)
        val dashboard = when (args) {
            is DashboardArgs.Month -> moneyProxy.getDashboardRecurringPaymentPlansFor(args.yearMonth.year, args.yearMonth.monthOfYear)
            DashboardArgs.Default -> moneyProxy.getAllDashboardRecurringPaymentPlans()
        }
        loading = dashboard
            .map { response -> response.body()?.takeIf { response.isSuccessful }?.recurringPaymentPlans ?: throw HttpException(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plans ->
                billsShown = true
                view.render(when (args) {
                    is DashboardArgs.Month -> RecurringBillState.Monthly(plans.map { MonthlyBillItem(it.merchantName, it.amount, it.merchantLogoUrl, it.id) })
                    DashboardArgs.Default -> RecurringBillState.All(plans.map { BillItem(it.merchantName, it.amount, it.merchantLogoUrl, it.id) })
                })
            }, {
                view.render(if (billsShown) RecurringBillState.Error.Dialog(ErrorMessageType.LoadFailed) else RecurringBillState.Error.Retryable(ErrorMessageType.LoadFailed))
            })
    }
}
