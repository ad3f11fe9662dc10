/*
 * bind wires the view's events and starts the category load; detach stops them.
 */
package com.talmetec.money.feature.merchant.category.ui

interface MerchantCategoriesPresenter {

    fun bind(view: MotResponse, model: MerchantCategoryModel)

    fun detach()
}
