package com.talmetec.money.feature.merchant.subcategories.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the bill and the sub categories the screen was opened with, offers the select button once one
 * is tapped; back, up and "show all categories" return to the categories.
 */
class MerchantSubcategoryPresenterImpl @Inject constructor(
    private val activity: Activity
) : MerchantSubcategoryPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: MerchantSubcategoryView, model: MerchantSubcategoryModel) {
        view.showRecurringBillCard(model.recurringBillCard)
        view.showSubcategories(model.subCategories.map { SubcategoryListItem.Subcategory(it.id, it.name) })
        disposables.add(view.observeViewEvents().subscribe { event ->
            when (event) {
                ViewEvent.BackPressed, ViewEvent.NavigationClicked, ViewEvent.ShowAllCategoriesClicked -> activity.finish()
                ViewEvent.SubcategorySelected -> view.setUpFab()
                else -> Unit
            }
        })
    }

    override fun detachView() {
        disposables.clear()
    }
}
