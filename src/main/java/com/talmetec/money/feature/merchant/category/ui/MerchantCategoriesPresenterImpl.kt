package com.talmetec.money.feature.merchant.category.ui

import android.app.Activity
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the bill, opens a category's sub categories, offers the select button once a category is
 * tapped; back and "no category" close the screen. No categories source is in the tree.
 */
class MerchantCategoriesPresenterImpl @Inject constructor(
    private val activity: Activity
) : MerchantCategoriesPresenter {

    private val disposables = CompositeDisposable()

    override fun bind(view: MotResponse, model: MerchantCategoryModel) {
        view.bindRecurringBillCard(model.recurringBillCard)
        disposables.add(view.viewEvents().subscribe { event ->
            when (event) {
                ViewEvent.Back, ViewEvent.NoCategory -> activity.finish()
                is ViewEvent.CategorySelected -> view.showSelectCategoryFab()
                is ViewEvent.OpenSubCategories -> activity.startActivity(
                    MerchantSubcategoryActivity.newIntent(
                        activity,
                        model.recurringBillCard,
                        model.financialProvider,
                        event.parentCategoryName,
                        event.subCategories
                    )
                )
                else -> Unit
            }
        })
    }

    override fun detach() {
        disposables.clear()
    }
}
