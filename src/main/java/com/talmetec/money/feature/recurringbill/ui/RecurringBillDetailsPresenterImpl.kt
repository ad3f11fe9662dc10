/*
 * Keeps the view and bill id set by load, and fetches only on refresh or the view's ActionClick;
 * load itself sends no request. Each fetch renders Loading, then either the plan mapped to a
 * RecurringBill or a generic error. Its lifetime follows the activity through application
 * lifecycle callbacks: when this activity is destroyed, the presenter clears its subscriptions,
 * drops the view and unregisters the callbacks.
 */
package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import app.base.ActivityLifecycleListener
import app.common.money.bill.model.RecurringBillModel
import app.modules.money.R
import app.modules.money.feature.bills.card.model.RecurringBillCard
import com.talmetec.money.data.model.RecurringBillCompositeId
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.RecurringPaymentPlan
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.LocalDate
import retrofit2.HttpException
import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * Loads the bill's recurring payment plan from the money backend's recurring payment plans (its merchant, category,
 * amount and payments; a failed load shows the error, whose action loads again) each time the screen comes to the
 * front; the category tapped opens the merchant categories for the plan; back and up close the screen.
 */
class RecurringBillDetailsPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : RecurringBillDetailsPresenter {

    private val disposables = CompositeDisposable()
    /**
     * Null before load and after the activity is destroyed; a fetch does nothing while it is null.
     */
    private var view: RecurringBillDetailsView? = null
    /**
     * Read only in the fetch, which first requires view, and load sets both together.
     */
    private lateinit var recurringBillCompositeId: RecurringBillCompositeId

    private val lifecycleCallbacks = object : ActivityLifecycleListener {
        override fun onActivityDestroyed(destroyed: Activity) {
            // The application's callbacks receive every activity's destruction; this identity
            // check ignores all but this presenter's activity.
            if (destroyed !== activity) return
            disposables.clear()
            view = null
            // Unregistering lets the application stop holding this presenter once the activity
            // ends.
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice handles each event twice.
     */
    override fun load(view: RecurringBillDetailsView, recurringBillCompositeId: RecurringBillCompositeId) {
        this.view = view
        this.recurringBillCompositeId = recurringBillCompositeId
        disposables.add(view.navigationClicks().subscribe { activity.finish() })
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                RecurringBillDetailsViewEvent.BackButtonClick -> activity.finish()
                is RecurringBillDetailsViewEvent.ActionClick -> load()
                is RecurringBillDetailsViewEvent.MerchantSelected -> with(event.recurringBill) {
                    activity.startActivity(MerchantCategoriesActivity.createIntent(activity,
                        RecurringBillCard(merchant().name(), merchant().logoUrl, amount, id), providerName, event.merchant.id))
                }
            }
        })
    }

    override fun refresh() = load()

    private fun load() {
        val view = view ?: return
        view.render(RecurringBillDetailsViewModel.Loading)
        // Earlier fetches are not cancelled, so overlapping refreshes render in the order they
        // finish.
        disposables.add(moneyProxy.getAllDashboardRecurringPaymentPlans()
            .map { response ->
                val plans = response.body()?.takeIf { response.isSuccessful }?.recurringPaymentPlans ?: throw HttpException(response)
                // An unsuccessful response or a null body throws HttpException, and a plan list
                // without this id makes first throw. A bad date also fails LocalDate.parse. All of
                // these reach the generic error.
                plans.first { it.id == recurringBillCompositeId.recurringPaymentPlanId }.toRecurringBill()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RecurringBillDetailsViewModel.Content(it, recurringBillCompositeId)) },
                { view.render(RecurringBillDetailsViewModel.Error(activity.getString(R.string.generic_error_message))) }))
    }

    /**
     * A plan with a date yields one payment at the negated amount; for example, an amount of 40
     * gives a payment of -40. Without a date, the payment list is empty. A null providerName
     * becomes an empty string.
     */
    private fun RecurringPaymentPlan.toRecurringBill() = RecurringBillModel.RecurringBill(
        id,
        RecurringBillModel.Merchant(merchantName, merchantLogoUrl),
        // A plan not yet filed under a category shows the backend's unknown name.
        RecurringBillModel.Details(merchantCategory?.toCategory() ?: RecurringBillModel.Category(null, UNKNOWN, null, null, emptyList())),
        merchantName,
        amount,
        providerName.orEmpty(),
        listOfNotNull(date?.let { RecurringBillModel.Payment(LocalDate.parse(it), BigDecimal(amount).negate()) })
    )

    /**
     * Recurses through subCategories, so the whole tree is copied, and the one iconUrl fills both
     * icon fields.
     */
    private fun MerchantCategory.toCategory(): RecurringBillModel.Category =
        RecurringBillModel.Category(id, name, iconUrl, iconUrl, subCategories.map { it.toCategory() })

    private companion object {
        const val UNKNOWN = "Unknown"
    }
}
