package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import app.modules.money.feature.recurringbills.dashboard.adapter.RecurringBillEvent
import app.modules.money.feature.recurringbills.dashboard.model.item.BillItem
import app.modules.money.feature.recurringbills.dashboard.model.item.MonthlyBillItem
import com.talmetec.money.data.model.RecurringBillCompositeId
import com.talmetec.money.domain.network.proxy.MoneyProxy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * Loads the recurring payment plans of the period the screen opens on (all, or a month's) from the money
 * backend and shows them as bills; a failed load shows the error view, whose retry loads again. A bill tapped opens its details; up closes the screen.
 */
class RecurringBillsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : RecurringBillsPresenter {

    override fun start(view: RecurringBillsView, args: DashboardArgs) {
        view.observePreLoadEvents().subscribe { event ->
            if (event == PreLoadViewEvent.UpClickEvent) activity.finish()
        }
        view.observePostLoadEvents().subscribe { event ->
            if (event is PostLoadViewEvent.Retry) load(view, args)
        }
        view.getRecurringBillEvents().subscribe { event ->
            if (event is RecurringBillEvent.Bill) {
                activity.startActivity(RecurringBillDetailsActivity.createIntent(activity, RecurringBillCompositeId(event.recurringPaymentPlanId)))
            }
        }
        load(view, args)
    }

    private fun load(view: RecurringBillsView, args: DashboardArgs) {
        view.render(RecurringBillState.Loading)
        val dashboard = when (args) {
            is DashboardArgs.Month -> moneyProxy.getDashboardRecurringPaymentPlansFor(args.yearMonth.year, args.yearMonth.monthOfYear)
            DashboardArgs.Default -> moneyProxy.getAllDashboardRecurringPaymentPlans()
        }
        dashboard
            .map { response -> response.body()?.takeIf { response.isSuccessful }?.recurringPaymentPlans ?: throw HttpException(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ plans ->
                view.render(when (args) {
                    is DashboardArgs.Month -> RecurringBillState.Monthly(plans.map { MonthlyBillItem(it.merchantName, it.amount, it.merchantLogoUrl, it.id) })
                    DashboardArgs.Default -> RecurringBillState.All(plans.map { BillItem(it.merchantName, it.amount, it.merchantLogoUrl, it.id) })
                })
            }, {
                view.render(RecurringBillState.Error.Retryable(ErrorMessageType.LoadFailed))
            })
    }
}
