/*
 * MerchantCategoriesPresenterImpl binds the bill card once, reads viewEvents, renders each load or
 * update state, and shows the select button on CategoryChosen.
 */
package com.talmetec.money.feature.merchant.category.ui

import app.modules.money.feature.bills.card.model.RecurringBillCard
import io.reactivex.Observable

/**
 * The merchant categories screen's view.
 */
interface MotResponse {

    fun render(viewState: RestaurantModel)

    fun showSelectCategoryFab()

    fun viewEvents(): Observable<ViewEvent>

    fun bindRecurringBillCard(recurringBillCard: RecurringBillCard)
}
