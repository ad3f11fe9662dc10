/*
 * Keeps the loaded payments as pairs of plan id and details, with a cursor, current, that every
 * event moves or reads. attachView subscribes to view events and starts the first load. load
 * replaces the list and resets the cursor. showNext advances the cursor and either shows that
 * payment or leaves for the confirmation. Network calls run on IO and report on the main thread,
 * and all subscriptions share one CompositeDisposable that detach clears.
 */
package com.talmetec.money.feature.profile.decoration.categorization.ui

import android.app.Activity
import app.modules.core.domain.model.error.ErrorMessageType
import app.modules.money.data.bills.model.RecurringBill
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.MerchantCategoryUpdate
import com.talmetec.money.domain.network.proxy.model.UncategorisedRecurringPayments
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.DateTime
import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * Loads the payments that wait for a category, and the merchant categories, from the money backend and shows
 * the payments one at a time: a chosen category files the payment's plan under it on the backend, skip goes
 * on without; after the last one the confirmation opens in place of this screen. A failed load or update
 * shows the error, whose retry loads again. Close leaves a cancelable categorisation.
 */
class ProfileDecorationCategorizationPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : ProfileDecorationCategorizationPresenter {

    private val disposables = CompositeDisposable()
    /**
     * Each pair holds the recurring payment plan id that the update call needs, together with the
     * details the view shows.
     */
    private var payments: List<Pair<String, PaymentDetails>> = emptyList()
    private var current = 0

    override fun attachView(view: ProfileDecorationCategorizationView, cancelable: Boolean) {
        disposables.add(view.observeEvents().subscribe { event ->
            when (event) {
                // When not cancelable, Close is ignored, and the user can leave only by
                // categorising or skipping every payment.
                ViewEvent.Close -> if (cancelable) activity.finish()
                ViewEvent.Skip -> showNext(view)
                // Retry reloads everything and restarts at the first payment, including after a
                // failed category update.
                ViewEvent.Retry -> load(view)
                is ViewEvent.CategorySelected -> disposables.add(moneyProxy
                    .updateRecurringPaymentPlanMerchantCategory(payments[current].first, MerchantCategoryUpdate(event.category.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ showNext(view) }, { view.showError(ErrorMessageType.LoadFailed) }))
            }
        })
        // The event subscription exists before this first load, so a Retry sent while the load
        // runs is heard.
        load(view)
    }

    private fun load(view: ProfileDecorationCategorizationView) {
        disposables.add(Single.zip(
            moneyProxy.getUncategorisedRecurringPayments(),
            moneyProxy.getMerchantCategories(),
            BiFunction { uncategorised: UncategorisedRecurringPayments, categories: List<MerchantCategory> ->
                val offered = categories.map { PaymentDetails.Category(it.id, it.name, it.iconUrl) }
                // Every payment offers the same category list, mapped once per load.
                uncategorised.payments.map {
                    it.recurringPaymentPlanId to PaymentDetails(
                        PaymentDetails.Account(it.accountName, it.providerNickname),
                        offered,
                        RecurringBill(RecurringBill.Merchant(it.merchantName, it.merchantLogoUrl), DateTime.parse(it.transactionDate), it.amount, it.currency)
                    )
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                payments = it
                // Starts at -1 because showNext increments first; example: two payments are shown
                // at indices 0 and 1, and a third showNext reaches 2 and opens the confirmation.
                current = -1
                view.showPaymentCount(it.size)
                // An empty list shows a count of 0 and then goes straight to the confirmation.
                showNext(view)
            }, { view.showError(ErrorMessageType.LoadFailed) }))
    }

    private fun showNext(view: ProfileDecorationCategorizationView) {
        current++
        if (current < payments.size) {
            view.showPaymentDetails(payments[current].second)
        } else {
            // Finishing removes this screen from the back stack, so pressing back on the
            // confirmation does not return here.
            activity.startActivity(ProfileDecorationConfirmationActivity.newIntent(activity))
            activity.finish()
        }
    }

    override fun detach() {
        disposables.clear()
    }
}
