/*
 * Contract between the merchant subcategory screen and whatever drives it: the view sends every
 * user action as one ViewEvent stream and takes loading, error, subcategory and recurring-bill
 * card updates.
 */
package com.talmetec.money.feature.merchant.subcategories.ui

import app.modules.money.feature.bills.card.model.RecurringBillCard
import io.reactivex.Observable
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * The merchant subcategory screen's view.
 */
interface MerchantSubcategoryView {

    fun setUpFab()

    fun observeViewEvents(): Observable<ViewEvent>

    fun showError(errorMessageType: ErrorMessageType)

    fun setLoading(isLoading: Boolean)

    fun showSubcategories(subcategories: List<SubcategoryListItem.Subcategory>)

    fun showRecurringBillCard(recurringBillCard: RecurringBillCard)
}
