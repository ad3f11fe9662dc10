package com.talmetec.money.feature.merchant.subcategories.ui

import android.app.Activity
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.domain.network.proxy.model.MerchantCategoryUpdate
import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowActivity
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyFeedbackFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * Shows the bill and the sub categories the screen was opened with, offers the select button once one
 * is tapped; the select button files the bill's plan under the sub category on the money backend and
 * closes the screen (a failed update shows the error, whose retry sends it again); back, up and "show all
 * categories" return to the categories; "I cannot find my category" opens the feedback flow that asks which.
 */
class MerchantSubcategoryPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val moneyProxy: MoneyProxy
) : MerchantSubcategoryPresenter {

    private val disposables = CompositeDisposable()
    private var selected: SubcategoryListItem.Subcategory? = null

    override fun attachView(view: MerchantSubcategoryView, model: MerchantSubcategoryModel) {
        view.showRecurringBillCard(model.recurringBillCard)
        view.showSubcategories(model.subCategories.map { SubcategoryListItem.Subcategory(it.id, it.name) })
        disposables.add(view.observeViewEvents().subscribe { event ->
            when (event) {
                ViewEvent.BackPressed, ViewEvent.NavigationClicked, ViewEvent.ShowAllCategoriesClicked -> activity.finish()
                ViewEvent.SubcategorySelected -> view.setUpFab()
                is ViewEvent.SelectCategoryClicked -> {
                    selected = event.subcategory
                    update(view, model, event.subcategory)
                }
                is ViewEvent.Retry -> selected?.let { update(view, model, it) }
                ViewEvent.CannotFindCategoryClicked ->
                    activity.startActivity(CustomerFeedbackFlowActivity.createIntent(activity, MoneyFeedbackFlow.missingCategory(activity)))
            }
        })
    }

    private fun update(view: MerchantSubcategoryView, model: MerchantSubcategoryModel, subcategory: SubcategoryListItem.Subcategory) {
        view.setLoading(true)
        disposables.add(moneyProxy.updateRecurringPaymentPlanMerchantCategory(model.recurringBillCard.recurringPaymentPlanId, MerchantCategoryUpdate(subcategory.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setLoading(false)
                activity.finish()
            }, { view.showError(ErrorMessageType.LoadFailed) }))
    }

    override fun detachView() {
        disposables.clear()
    }
}
