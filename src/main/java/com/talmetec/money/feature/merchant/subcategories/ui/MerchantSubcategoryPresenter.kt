/*
 * attachView shows the model and listens for events; detachView stops pending work.
 */
package com.talmetec.money.feature.merchant.subcategories.ui

interface MerchantSubcategoryPresenter {

    fun attachView(view: MerchantSubcategoryView, model: MerchantSubcategoryModel)

    fun detachView()
}
