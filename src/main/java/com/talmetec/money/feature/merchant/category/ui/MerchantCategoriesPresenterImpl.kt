package com.talmetec.money.feature.merchant.category.ui

import android.app.Activity
import app.modules.money.R
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.MerchantCategoryUpdate
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shows the bill and loads the merchant categories from the money backend (a failed load shows the error,
 * whose retry loads again); opens a category's sub categories, offers the select button once a category is
 * chosen, and the select button files the bill's plan under it on the backend and closes the screen; back
 * and "no category" close the screen.
 */
class MerchantCategoriesPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : MerchantCategoriesPresenter {

    private val disposables = CompositeDisposable()

    override fun bind(view: MotResponse, model: MerchantCategoryModel) {
        view.bindRecurringBillCard(model.recurringBillCard)
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                ViewEvent.Back, ViewEvent.NoCategory -> activity.finish()
                ViewEvent.CategoryChosen -> view.showSelectCategoryFab()
                is ViewEvent.CategorySelected -> select(view, model, event.merchantCategoryId)
                is ViewEvent.Retry -> load(view)
                is ViewEvent.OpenSubCategories -> activity.startActivity(
                    MerchantSubcategoryActivity.newIntent(
                        activity,
                        model.recurringBillCard,
                        model.financialProvider,
                        event.parentCategoryName,
                        event.subCategories
                    )
                )
            }
        })
        load(view)
    }

    private fun load(view: MotResponse) {
        view.render(RestaurantModel.Loading)
        disposables.add(moneyProxy.getMerchantCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.render(RestaurantModel.Content(it)) }, { view.render(RestaurantModel.Error(activity.getString(R.string.generic_error_message))) }))
    }

    private fun select(view: MotResponse, model: MerchantCategoryModel, merchantCategoryId: String) {
        view.render(RestaurantModel.Loading)
        disposables.add(moneyProxy.updateRecurringPaymentPlanMerchantCategory(model.recurringBillCard.recurringPaymentPlanId, MerchantCategoryUpdate(merchantCategoryId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activity.finish() }, { view.render(RestaurantModel.Error(activity.getString(R.string.generic_error_message))) }))
    }

    override fun detach() {
        disposables.clear()
    }
}
